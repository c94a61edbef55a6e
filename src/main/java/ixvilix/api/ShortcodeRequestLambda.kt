/*
 * Posts a session's shortcode with a PKCE code challenge to the owner's /shortcode endpoint and
 * returns the decoded authorization response. Each call logs its start, times the exchange under
 * AUTH_CHALLENGE, and sends JSON with the API key as the Accept-Version header. Upload progress
 * goes to ShortcodeUploadProgressLambda. The body of an OK reply is parsed as
 * AuthorizationResponse with ApiClientFactory.json.
 */
package ixvilix.api

import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import ixvilix.config.ConfigHelper
import ixvilix.session2.DurationMetric

internal class ShortcodeRequestLambda(
    private val owner: CoreModule,
    private val sessionId: String,
) : suspend () -> AuthorizationResponse {
    override suspend fun invoke(): AuthorizationResponse {
        CoreModule.getConfig(owner).logInfo(ShortcodeStartLog)
        owner.core.startDurationTimer(DurationMetric.AUTH_CHALLENGE)

        val challenge = CoreModule.getPkce(owner).codeChallenge(owner)
        CoreModule.getConfig(owner).logInfo(RequestBodyMessage(sessionId, challenge))

        val response = owner.httpClient.post("${owner.baseUrl}/shortcode") {
            headers {
                append("Accept-Version", owner.apiKey)
            }
            contentType(ContentType.Application.Json)
            setBody(
                ChallengeRequest(
                    shortcode = sessionId,
                    codeChallenge = challenge,
                )
            )
            onUpload(ShortcodeUploadProgressLambda(owner))
        }

        CoreModule.getConfig(owner).logDebug(AuthChallengeLogMessage(response))
        // The duration is recorded before the status check, so failed requests are timed too.
        owner.core.logDurationMetaData(DurationMetric.AUTH_CHALLENGE)

        if (response.status == HttpStatusCode.OK) {
            return JsonConfig.json.let {
                val json = ApiClientFactory.json
                val raw = response.body<String>()
                json.decodeFromString(AuthorizationResponse.serializer(), raw)
            }
        }

        val error = response.body<String>()
        ConfigHelper.invokeWithConfig(CoreModule.getConfig(owner), AuthChallengeErrorLog(error))
        // Any other status, such as 401, first hands the body text to the error log and then
        // throws Error("401").
        throw Error(response.status.value.toString())
    }
}
