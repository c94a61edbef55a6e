/*
 * Supplies the kotlinx serializer for GrantType through an internal library factory, which the
 * file-level suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Provides the serializer for the GrantType enum
 */
internal object GrantTypeSerializerProvider : () -> KSerializer<GrantType> {
    /**
     * Constants are passed in declaration order, as values() returns them.
     */
    override operator fun invoke() = createSimpleEnumSerializer(
        "com.ixvilix.docv.core.internal.api.APIContract.Auth.GRANT",
        GrantType.values()
    )
}
