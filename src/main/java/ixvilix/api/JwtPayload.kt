package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class JwtPayload(
    val sub: String,
    val aud: String,
    val use: String,
    val iss: String,
    val source: String,
    val exp: Long,
    val type: String? = "",
    val iat: Long,
    val webhook: String? = "",
    val transactionId: String,
    val isFromDesktop: Boolean? = false
) {
    /**
     * Lists every field. type, webhook and isFromDesktop default when the key is absent.
     */
    override fun toString(): String {
        return "IxvilixJwtPayload(sub=$sub, aud=$aud, use=$use, iss=$iss, source=$source, exp=$exp, type=$type, " +
            "iat=$iat, webhook=$webhook, transactionId=$transactionId, isFromDesktop=$isFromDesktop)"
    }
}
