/*
 * Hand-written kotlinx serializer for MetadataRequest, a structure with one required "metadata"
 * map whose serializer comes from MetadataRequest.childSerializers. Decoding reads that element
 * sequentially or by index, tracks presence in a bitmask and hands both to MetadataRequest's
 * two-argument constructor. Encoding always writes the map. Every use indexes childSerializers at
 * 0, matching the descriptor's single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object MetadataSerializer : GeneratedSerializer<MetadataRequest> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Step.Metadata.Request") {
        // Declared non-optional, so the descriptor marks the key as required.
        element("metadata", MetadataRequest.childSerializers[0].descriptor, isOptional = false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = MetadataRequest.childSerializers
    return arrayOf(childSerializers[0])
  }

  override fun deserialize(decoder: Decoder): MetadataRequest = decoder.beginStructure(descriptor)
      .run {
        val childSerializers = MetadataRequest.childSerializers
        var metadata: Map<*, *>? = null
        // Stays 0 when the key never appears, so the constructor gets seen=0 and a null map.
        var seen = 0
        if (decodeSequentially()) {
          // The current value is passed as the previous one, so a format may merge into it; the
          // result is cast to a nullable map.
          metadata = decodeSerializableElement(descriptor, 0, childSerializers[0], metadata) as Map<*, *>?
          seen = 1
        } else {
          var reading = true
          while (reading) {
            when (val index = decodeElementIndex(descriptor)) {
              CompositeDecoder.DECODE_DONE -> reading = false
              0 -> {
                metadata = decodeSerializableElement(descriptor, 0, childSerializers[0], metadata) as Map<*, *>?
                seen = seen or 1
              }
              else -> throw UnknownFieldException(index)
            }
          }
        }
        endStructure(descriptor)
        MetadataRequest(seen, metadata)
      }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: MetadataRequest): Unit = encoder.beginStructure(descriptor)
      .run {
        val childSerializers = MetadataRequest.childSerializers
        // No default check is made here, so the map is written even when it is empty or null.
        encodeSerializableElement(descriptor, 0, childSerializers[0] as SerializationStrategy<Any?>, value.metadata)
        endStructure(descriptor)
      }

}
