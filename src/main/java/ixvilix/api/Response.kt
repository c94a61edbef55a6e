package ixvilix.api

/**
 * transactionId has no default, so decoding fails when the body lacks it.
 */
@kotlinx.serialization.Serializable
data class Response(val transactionId: String) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(seen: Int, transactionId: String?) : this(transactionId.orEmpty())

    companion object
}
