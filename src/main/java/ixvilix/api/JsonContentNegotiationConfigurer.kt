/*
 * Registers the shared JsonConfig.json instance as the JSON converter for Ktor's
 * ContentNegotiation plugin.
 */
package ixvilix.api

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

internal object JsonContentNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(JsonConfig.json)
    }
}
