package ixvilix.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JwtHeader(
    @SerialName("kid")
    val kid: String,
    @SerialName("alg")
    val alg: String) {
  /**
   * Prints the IxvilixJwtHeader name rather than the class's own name.
   */
  override fun toString(): String = "IxvilixJwtHeader(kid=$kid, alg=$alg)"

  /** Built from decoded fields; [seen] has a bit for each field that was present. */
  constructor(seen: Int, kid: String?, alg: String?) : this(kid.orEmpty(), alg.orEmpty())
}
