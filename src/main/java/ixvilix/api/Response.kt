package ixvilix.api

/**
 * transactionId has no default, so decoding fails when the body lacks it.
 */
@kotlinx.serialization.Serializable
internal data class Response(val transactionId: String) {
    companion object
}
