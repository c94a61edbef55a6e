package ixvilix.api

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MetadataRequest(val metadata: Map<String, String>) {
  /**
   * Prints "Request" rather than the class name, and includes every metadata entry.
   */
  override fun toString(): String = "Request(metadata=$metadata)"

  /** Built from decoded fields; [seen] has a bit for each field that was present. */
  constructor(seen: Int, metadata: Map<*, *>?) : this(metadata.orEmpty().entries.associate { "${it.key}" to "${it.value}" })

  companion object {
    /** The serializers of the fields, by their index. */
    val childSerializers: Array<KSerializer<Map<String, String>>> = arrayOf(MapSerializer(String.serializer(), String.serializer()))
  }
}
