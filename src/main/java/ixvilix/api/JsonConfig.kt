package ixvilix.api

import kotlinx.serialization.json.Json

/**
 * Contains the JSON serializer configuration
 */
sealed class JsonConfig {
    companion object {
        /**
         * Built once when the companion initializes and then shared by every reader.
         */
        val json = Json(builderAction = JsonConfigurer)
    }
}
