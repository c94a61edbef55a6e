/*
 * Converts ClientInfoRequest values to and from a two-element structure of version and platform
 * strings through the kotlinx.serialization encoder and decoder API. The descriptor,
 * childSerializers, deserialize and serialize all treat version as index 0 and platform as index
 * 1. Decoding gathers the strings plus a bit mask of which were read and passes both to the
 * ClientInfoRequest constructor; encoding always writes both strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FeatureConfigRequestSerializer : GeneratedSerializer<ClientInfoRequest> {
  override val descriptor : SerialDescriptor =
          PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.Request", this, 2).apply {
              // Both elements are marked non-optional, and their order here sets their indices.
              addElement("version", false)
              addElement("platform", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer()
  )

  override fun deserialize(decoder: Decoder): ClientInfoRequest {
        return decoder.decodeStructure(descriptor) {
            var version: String? = null
            var platform: String? = null
            // bit mask of the elements that were read
            var seen = 0

            // Sequential decoding reads both elements in order, so the mask becomes 3 (1 for
            // version plus 2 for platform).
            if (decodeSequentially()) {
                version = decodeStringElement(descriptor, 0)
                platform = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                var i = 0
                // Keyed decoding loops until DECODE_DONE; input carrying only platform yields seen
                // = 2 with version left null, and any other index throws UnknownFieldException.
                while (i != CompositeDecoder.DECODE_DONE) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> i = CompositeDecoder.DECODE_DONE
                        0 -> {
                            version = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            platform = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            ClientInfoRequest(seen, version, platform)
        }
    }

  override fun serialize(encoder: Encoder, value: ClientInfoRequest) {
      encoder.encodeStructure(descriptor) {
          encodeStringElement(descriptor, 0, value.version)
          encodeStringElement(descriptor, 1, value.platform)
      }
  }
}
