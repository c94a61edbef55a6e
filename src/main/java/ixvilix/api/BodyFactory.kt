/*
 * Enumerates the device platforms, with the lowercase serial name that the JSON carries for each.
 */
package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device platform sent with the authorization request.
 */
@Serializable
enum class BodyFactory {
    @SerialName("apple")
    APPLE,

    @SerialName("google")
    GOOGLE,

    @SerialName("web")
    WEB;

    companion object {
        /**
         * JvmField exposes the lazily built serializer to Java callers as a plain static field.
         */
        @JvmField
        val lazySerializer: Lazy<KSerializer<BodyFactory>> = lazy(PlatformSerializerProvider)
    }
}

typealias Platform = BodyFactory
