/*
 * Configures a Ktor HTTP client: HttpTimeout makes a request fail after 30000 ms, and
 * ContentNegotiation converts bodies to and from JSON with JsonConfig.json.
 */
package ixvilix.api

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.seconds

internal object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout.Plugin) {
            // Set the request timeout to 30 seconds
            requestTimeoutMillis = 30.seconds.inWholeMilliseconds
        }
        config.install(ContentNegotiation.Plugin) {
            json(JsonConfig.json)
        }
    }
}
