package ixvilix.api


/**
 * Returns the same fixed string on every call, for places that expect a () -> String.
 */
internal class StringValueLambda(private val value: String): () -> String {
    override fun invoke(): String {
        return value
    }
}
