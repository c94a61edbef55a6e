/*
 * Converts DeviceInfoRequest values to and from a five-element string structure (locale, source,
 * deviceModel, deviceManufacturer, deviceSoftware) through the kotlinx.serialization encoder and
 * decoder API. The descriptor sets each element's name and index 0–4, childSerializers lists a
 * String serializer per index, and deserialize and serialize address elements by the same indices,
 * so reordering one means reordering all. Decoding builds a DeviceInfoRequest from the collected
 * strings and a bit mask of the elements read; encoding writes all five in index order.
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
internal object TransactionRequestSerializer : GeneratedSerializer<DeviceInfoRequest> {
  override val descriptor : SerialDescriptor =
          PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Transaction.Request", this, 5).apply {
              // All five elements are added as non-optional, and the order of these calls fixes
              // their indices.
              addElement("locale", false)
              addElement("source", false)
              addElement("deviceModel", false)
              addElement("deviceManufacturer", false)
              addElement("deviceSoftware", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer(),
          String.serializer(),
          String.serializer()
  )

  override fun deserialize(decoder: Decoder): DeviceInfoRequest {
      return decoder.decodeStructure(descriptor) {
          // Each field starts null and stays null unless its element is decoded; the mask, not
          // these values, records which elements arrived.
          var locale: String? = null
          var source: String? = null
          var deviceModel: String? = null
          var deviceManufacturer: String? = null
          var deviceSoftware: String? = null
          // bit mask of the elements that were read
          var seen = 0

          // With sequential decoding all five elements come in order, so the mask is set to 31,
          // the sum 1+2+4+8+16 of the five low bits.
          if (decodeSequentially()) {
              locale = decodeStringElement(descriptor, 0)
              source = decodeStringElement(descriptor, 1)
              deviceModel = decodeStringElement(descriptor, 2)
              deviceManufacturer = decodeStringElement(descriptor, 3)
              deviceSoftware = decodeStringElement(descriptor, 4)
              seen = 31
          } else {
              var i = 0
              // In the keyed path each element sets its own bit as it is read; a repeated element
              // overwrites the value and sets the same bit again. Input with only locale and
              // deviceSoftware gives seen = 1 or 0x10 = 17, and indices outside 0–4 throw
              // UnknownFieldException.
              while (i != CompositeDecoder.DECODE_DONE) {
                  when (val index = decodeElementIndex(descriptor)) {
                      CompositeDecoder.DECODE_DONE -> i = CompositeDecoder.DECODE_DONE
                      0 -> {
                          locale = decodeStringElement(descriptor, 0)
                          seen = seen or 1
                      }
                      1 -> {
                          source = decodeStringElement(descriptor, 1)
                          seen = seen or 2
                      }
                      2 -> {
                          deviceModel = decodeStringElement(descriptor, 2)
                          seen = seen or 4
                      }
                      3 -> {
                          deviceManufacturer = decodeStringElement(descriptor, 3)
                          seen = seen or 8
                      }
                      4 -> {
                          deviceSoftware = decodeStringElement(descriptor, 4)
                          seen = seen or 0x10
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }

          // The mask goes in as the first constructor argument, ahead of the five possibly-null
          // strings.
          DeviceInfoRequest(
              seen,
              locale,
              source,
              deviceModel,
              deviceManufacturer,
              deviceSoftware
          )
      }
  }

  override fun serialize(encoder: Encoder, value: DeviceInfoRequest) {
      encoder.encodeStructure(descriptor) {
          // Every element is written unconditionally, in the same index order as the descriptor.
          encodeStringElement(descriptor, 0, value.locale)
          encodeStringElement(descriptor, 1, value.source)
          encodeStringElement(descriptor, 2, value.deviceModel)
          encodeStringElement(descriptor, 3, value.deviceManufacturer)
          encodeStringElement(descriptor, 4, value.deviceSoftware)
      }

  }
}
