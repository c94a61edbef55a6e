package ixvilix.screens

/** Empty lambda implementation */
object NoOpAction : () -> Unit {
    /**
     * Does nothing; used where a callback is required but no reaction is wanted.
     */
    override fun invoke() {
    }
}
