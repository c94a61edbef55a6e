/*
 * Hand-written kotlinx serializer for D2mSmsConfig, a structure with a single optional boolean
 * "enabled". Decoding reads that element either in one sequential pass or by looping over element
 * indices. It records which fields appeared in a bitmask and passes that with the value to
 * D2mSmsConfig's two-argument constructor. Encoding writes the field only when needed, so false is
 * usually left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object D2mSmsConfigSerializer : GeneratedSerializer<D2mSmsConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.D2mSmsConfig") {
        element("enabled", Boolean.serializer().descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): D2mSmsConfig = decoder.beginStructure(descriptor)
      .run {
        // Absent input keeps the default false; for example {} gives seen=0 and enabled=false,
        // while {"enabled":true} gives seen=1 and enabled=true.
        var enabled = false
        var seen = 0
        if (decodeSequentially()) {
          enabled = decodeBooleanElement(descriptor, 0)
          seen = 1
        } else {
          var reading = true
          while (reading) {
            // Any index other than 0 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
              CompositeDecoder.DECODE_DONE -> reading = false
              0 -> {
                enabled = decodeBooleanElement(descriptor, 0)
                seen = seen or 1
              }
              else -> throw UnknownFieldException(index)
            }
          }
        }
        endStructure(descriptor)
        D2mSmsConfig(seen, enabled)
      }

  override fun serialize(encoder: Encoder, value: D2mSmsConfig): Unit = encoder.beginStructure(descriptor)
      .run {
        // A false value is skipped unless the format asks for defaults, which matches the
        // decoder's false default when the key is missing.
        if (shouldEncodeElementDefault(descriptor, 0) || value.enabled) encodeBooleanElement(descriptor, 0, value.enabled)
        endStructure(descriptor)
      }

}
