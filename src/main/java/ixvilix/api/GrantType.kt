package ixvilix.api

import kotlinx.serialization.KSerializer

enum class GrantType {
    BEARER;

    /** The prefix of an Authorization header of this type. */
    fun prefix(): String = name.lowercase().replaceFirstChar { it.uppercase() }

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<GrantType>> = lazy(GrantTypeSerializerProvider)
    }
}
