/*
 * Serializable JWT claim set holding subject, audience, issuer, expiry and issued-at times, plus
 * transaction and source details.
 */
package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * Only type, webhook and isFromDesktop may be absent from input; they default to an empty string,
 * an empty string and false, and every other field is required.
 */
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
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        sub: String,
        aud: String,
        use: String,
        iss: String,
        source: String,
        exp: Long,
        type: String?,
        iat: Long,
        webhook: String?,
        transactionId: String,
        isFromDesktop: Boolean?
    ) : this(sub, aud, use, iss, source, exp, type, iat, webhook, transactionId, isFromDesktop)

    /**
     * Lists every field under a fixed label.
     */
    override fun toString(): String {
        return "IxvilixJwtPayload(sub=$sub, aud=$aud, use=$use, iss=$iss, source=$source, exp=$exp, type=$type, " +
            "iat=$iat, webhook=$webhook, transactionId=$transactionId, isFromDesktop=$isFromDesktop)"
    }
}
