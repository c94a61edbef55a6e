package ixvilix.api

/**
 * Returns the same fixed text on every call.
 */
internal object RequestConfigLambda : () -> String {
    override fun invoke() = "Request config"
}
