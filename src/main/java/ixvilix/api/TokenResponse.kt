package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(val accessToken: String, val refreshToken: String, val tokenType: String, val expiresIn: Int) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(seen: Int, accessToken: String?, refreshToken: String?, tokenType: String?, expiresIn: Int) :
        this(accessToken.orEmpty(), refreshToken.orEmpty(), tokenType.orEmpty(), expiresIn)

    /**
     * The string form is labelled Response and lists all four fields.
     */
    override fun toString() =
        "Response(accessToken=$accessToken, refreshToken=$refreshToken, tokenType=$tokenType, expiresIn=$expiresIn)"
}
