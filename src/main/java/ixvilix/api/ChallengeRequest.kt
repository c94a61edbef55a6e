package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ChallengeRequest(
    val shortcode: String,
    val codeChallenge: String,
    val codeChallengeMethod: CodeChallengeMethod,
) {
    /**
     * This constructor always sets the challenge method to S256.
     */
    constructor(shortcode: String, codeChallenge: String) :
        this(shortcode, codeChallenge, CodeChallengeMethod.S256)
}
