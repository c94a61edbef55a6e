/*
 * Posts the code verifier from CoreModule.getPkce with platform, device model, manufacturer, OS
 * version and locale to authorize/client, and decodes the reply into a TokenResponse. Each call
 * logs the start, times the request under AUTH_VERIFY, and sends bearer and Accept-Version headers
 * through AuthHeadersConfigurer. Any status but 200 OK has its body logged through ConfigHelper
 * and throws an Error.
 */
package ixvilix.api

import ixvilix.config.ConfigHelper
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import ixvilix.config.DeviceInfo
import ixvilix.locale2.defaultLocale
import ixvilix.session2.DurationMetric

class AuthorizeRequest(private val config: CoreModule, private val token: String) {
    suspend operator fun invoke(): TokenResponse {
        val cfg = CoreModule.getConfig(config)
        cfg.logInfo(AuthVerifyStarted)
        config.core.startDurationTimer(DurationMetric.AUTH_VERIFY)
        var deviceInfo = DeviceInfo()
        var pkce = CoreModule.getPkce(config)
        var verifier = pkce.codeVerifier(config)
        var httpClient = config.httpClient
        val response = httpClient.post("${config.baseUrl}/authorize/client") {
            headers(AuthHeadersConfigurer(
                            config = config,
                            token = token,
                    ))
            this.contentType(ContentType.Application.Json)
            setBody(
                    Request(
                            verifier,
                            PlatformHelper.defaultPlatform(),
                            DeviceInfo.model,
                            DeviceInfo.manufacturer,
                            DeviceInfo.osVersion,
                            defaultLocale().toString()
                    )
            )
            onUpload(UploadProgressHandler(config))
        }
        cfg.logDebug(AuthVerifyMessage(response))
        // Duration metadata is logged before the status check, so failed calls are timed as well.
        config.core.logDurationMetaData(DurationMetric.AUTH_VERIFY)
        if(response.status != HttpStatusCode.OK) {
            val responseError = response.body<String>()
            ConfigHelper.invokeWithConfig(cfg, AuthVerifyErrorMessage(responseError))
            // For a 401 reply the Error message is just "401"; the body appears only in the log.
            throw Error(response.status.value.toString())
        }

        val json = ApiClientFactory.json
        // The text body is decoded with the shared ApiClientFactory JSON settings.
        return json.decodeFromString<TokenResponse>(response.body())
    }
}
