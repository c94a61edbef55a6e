package ixvilix.api

import android.util.Base64

internal class JwtParser(jwt: String) {
  val payload: JwtPayload

  init {
    // Drops the signature segment and decodes the header and payload segments.
    val parts = jwt.split(".").dropLast(1).map { String(Base64.decode(it, Base64.URL_SAFE)) }
    // A token with fewer than three dot-separated segments makes these indexes throw.
    val headerJson = parts[0]
    val payloadJson = parts[1]
    // Decoding still validates the header.
    val header = JsonConfig.json.decodeFromString(JwtHeader.serializer(), headerJson)
    payload = JsonConfig.json.decodeFromString(JwtPayload.serializer(), payloadJson)
  }

}
