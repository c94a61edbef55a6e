package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

enum class CodeChallengeMethod {
    S256;

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<CodeChallengeMethod>> = lazy { serializer() }
    }
}
