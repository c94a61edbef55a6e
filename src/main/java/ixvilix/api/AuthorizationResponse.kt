package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * API response from authorization.
 */
@Serializable
internal data class AuthorizationResponse(
        val authorizationCode: String
) {
    /**
     * Renders the authorization code in full, so any log of this object contains it.
     */
    override fun toString(): String {
        return "Response(authorizationCode=$authorizationCode)"
    }
}

/** The challenge's response is the authorization. */
internal typealias ChallengeResponse = AuthorizationResponse
