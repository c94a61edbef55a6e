/*
 * Converts TokenResponse values to and from a four-element structure (accessToken, refreshToken,
 * tokenType, expiresIn) through the kotlinx.serialization encoder and decoder API. The descriptor
 * fixes each element's name and index 0–3, childSerializers gives the type for each index, and
 * deserialize and serialize address elements by those same indices, so all three must change
 * together. Decoding collects the values plus a bit mask of the elements read and hands both to
 * the TokenResponse constructor; encoding writes every element in index order.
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
internal object AuthResponseSerializer : GeneratedSerializer<TokenResponse> {
  override val descriptor : SerialDescriptor =
          PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Auth.Response", this, 4).apply {
              addElement("accessToken", false)
              addElement("refreshToken", false)
              addElement("tokenType", false)
              addElement("expiresIn", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer(),
          Int.serializer()
  )

  override fun deserialize(decoder: Decoder): TokenResponse {
      return decoder.decodeStructure(descriptor) {
          var accessToken: String? = null
          var refreshToken: String? = null
          var tokenType: String? = null
          // An absent expiresIn leaves 0 here, while absent strings stay null.
          var expiresIn = 0
          // bit mask of the elements that were read
          var seen = 0

          // When the decoder promises all elements in order, they are read by index with no lookup
          // loop, and the mask is set to 15 (bits 1+2+4+8) because every element was read.
          if (decodeSequentially()) {
              accessToken = decodeStringElement(descriptor, 0)
              refreshToken = decodeStringElement(descriptor, 1)
              tokenType = decodeStringElement(descriptor, 2)
              expiresIn = decodeIntElement(descriptor, 3)
              seen = 15
          } else {
              var i = 0
              // Otherwise elements may come in any order or be missing, and the loop ends only on
              // DECODE_DONE. Reading only accessToken and tokenType gives seen = 1 or 4 = 5.
              while (i != CompositeDecoder.DECODE_DONE) {
                  when (val index = decodeElementIndex(descriptor)) {
                      CompositeDecoder.DECODE_DONE -> i = CompositeDecoder.DECODE_DONE
                      0 -> {
                          accessToken = decodeStringElement(descriptor, 0)
                          seen = seen or 1
                      }
                      1 -> {
                          refreshToken = decodeStringElement(descriptor, 1)
                          seen = seen or 2
                      }
                      2 -> {
                          tokenType = decodeStringElement(descriptor, 2)
                          seen = seen or 4
                      }
                      3 -> {
                          expiresIn = decodeIntElement(descriptor, 3)
                          seen = seen or 8
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }

          TokenResponse(
              seen,
              accessToken,
              refreshToken,
              tokenType,
              expiresIn
          )
      }
  }

  override fun serialize(encoder: Encoder, value: TokenResponse) {
      encoder.encodeStructure(descriptor) {
          encodeStringElement(descriptor, 0, value.accessToken)
          encodeStringElement(descriptor, 1, value.refreshToken)
          encodeStringElement(descriptor, 2, value.tokenType)
          encodeIntElement(descriptor, 3, value.expiresIn)
      }
  }
}
