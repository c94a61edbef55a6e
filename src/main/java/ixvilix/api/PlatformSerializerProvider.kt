@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the serializer of BodyFactory, whose entries are written as "apple", "google" and "web".
internal object PlatformSerializerProvider : () -> KSerializer<BodyFactory> {
    override fun invoke(): KSerializer<BodyFactory> {
        // Names pair with BodyFactory.values() by position, so reordering the enum changes the
        // name each entry is written as.
        return createAnnotatedEnumSerializer(
            "com.ixvilix.docv.core.internal.api.APIContract.Device.Platform",
            BodyFactory.values(),
            arrayOf("apple", "google", "web"),
            arrayOf(null, null, null),
            null
        )
    }
}
