/*
 * Sets up a Ktor HttpClient by installing HttpTimeout with TimeoutConfigurer's settings and
 * ContentNegotiation with the shared JSON converter.
 */
package ixvilix.api

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

internal object ClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout, TimeoutConfigurer)
        config.install(ContentNegotiation, JsonContentNegotiationConfigurer)
    }
}
