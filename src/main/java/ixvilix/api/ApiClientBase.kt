/*
 * Base for API clients that resolves the session and configuration through Injection, reads the
 * base URL and API key from the environment config, and builds an HTTP client with
 * HttpClientConfigurer.
 */
package ixvilix.api

import com.ixvilix.docv.core.internal.EnvironmentConfig
import com.ixvilix.docv.core.ui.ISession
import io.ktor.client.HttpClient
import ixvilix.cache.Injection
import ixvilix.config.ConfigMarker
import ixvilix.config.ConfigProvider

abstract class ApiClientBase {
    val sessionLazy = Injection.lazyResolve(ISession::class)
    val configLazy = Injection.lazyResolve(ConfigMarker::class)
    val config get() = configLazy.value
    /**
     * This value is stored at construction, so building any subclass resolves the config at once,
     * and a config that is not an EnvironmentConfig fails this cast.
     */
    val baseUrl = (config as EnvironmentConfig).environment.baseUrl
    val apiKey = (config as EnvironmentConfig).environment.apiKey
    val httpClient = HttpClient(HttpClientConfigurer)
    val acceptVersion get() = apiKey
    val apiVersion get() = apiKey
    val version get() = apiKey
    val logger: ConfigProvider by Injection.lazyResolve(ConfigProvider::class)

    fun authorizationHeader() =
        "${GrantType.BEARER.prefix()} ${(sessionLazy.value as ISession).accessOrNull()}"

    fun authToken() = authorizationHeader()

    companion object {
        // It does not depend on the session and only prefixes the given license.
        @JvmStatic
        fun bearerToken(license: String) = "Bearer $license"
    }
}
