package ixvilix.api


/**
 * Returns the same fixed string on every call, for places that expect a Function0<String>.
 */
internal class StringValueLambda(private val value: String): Function0<String> {
    override fun invoke(): String {
        return value
    }
}
