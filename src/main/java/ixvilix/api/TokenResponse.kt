package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(val accessToken: String, val refreshToken: String, val tokenType: String, val expiresIn: Int) {
    /**
     * The string form is labelled Response and lists all four fields.
     */
    override fun toString() =
        "Response(accessToken=$accessToken, refreshToken=$refreshToken, tokenType=$tokenType, expiresIn=$expiresIn)"
}
