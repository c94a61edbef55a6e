/*
 * The single PKCE challenge method S256, with a lazily created generated serializer.
 */
package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class CodeChallengeMethod {
    S256;

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<CodeChallengeMethod>> = lazy { serializer() }
    }
}
