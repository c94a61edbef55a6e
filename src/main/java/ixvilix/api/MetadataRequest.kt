package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class MetadataRequest(val metadata: Map<String, String>) {
  /**
   * Prints "Request" rather than the class name, and includes every metadata entry.
   */
  override fun toString(): String = "Request(metadata=$metadata)"
}
