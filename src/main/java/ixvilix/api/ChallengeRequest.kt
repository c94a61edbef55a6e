/*
 * Serializable request carrying a shortcode, a code challenge and the method used to derive it.
 */
package ixvilix.api

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeRequest(
    val shortcode: String,
    val codeChallenge: String,
    val codeChallengeMethod: CodeChallengeMethod,
) {
    /**
     * With two arguments, the challenge method is always S256.
     */
    constructor(shortcode: String, codeChallenge: String) :
        this(shortcode, codeChallenge, CodeChallengeMethod.S256)

    companion object {
        /** The serializers of the fields, by their index. */
        val serializers: Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), CodeChallengeMethod.serializer())
    }
}
