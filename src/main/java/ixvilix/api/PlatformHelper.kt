/*
 * Maps an uppercase platform name to a BodyFactory entry and exposes that enum's lazily built
 * serializer.
 */
package ixvilix.api

import io.ktor.util.toUpperCasePreservingASCIIRules
import kotlinx.serialization.KSerializer

public class PlatformHelper {
    public fun serializer(): KSerializer<BodyFactory> = BodyFactory.lazySerializer.value

    public companion object {


        /**
         * The name is the constant GOOGLE, so this returns BodyFactory.GOOGLE; WEB covers any
         * other name.
         */
        public fun defaultPlatform(): BodyFactory =
            "GOOGLE".toUpperCasePreservingASCIIRules().let {
                when(it) {
                    "APPLE" -> BodyFactory.APPLE
                    "GOOGLE" -> BodyFactory.GOOGLE
                    else -> {
                        BodyFactory.WEB
                    }
                }
            }
    }
}
