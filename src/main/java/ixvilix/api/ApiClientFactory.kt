package ixvilix.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import kotlinx.serialization.json.Json

/**
 * Contains factory methods for network clients
 */
internal sealed class ApiClientFactory {
    companion object {
        /**
         * Each read returns JsonConfig.json, so all clients share one serializer configuration.
         */
        val json: Json get() = JsonConfig.json
        /**
         * Creates a new HTTP client.
         *
         * @param engine the [HttpClientEngine] (can be null).  When null, the default engine
         * is used
         * @return A new HTTP client instance
         */

        fun createClient(engine: HttpClientEngine?): HttpClient =
            if (engine != null) {
                // The config call after the if applies ClientConfigurer to the client from either
                // branch.
                HttpClient(engine)
            } else {
                HttpClient()
            }.config(ClientConfigurer)
    }
}
