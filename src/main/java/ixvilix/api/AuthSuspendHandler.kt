package ixvilix.api

internal class AuthSuspendHandler(private val auth: AuthApi) {
    /**
     * Has the (read, total) progress callback shape but does nothing.
     */
    suspend operator fun invoke(read: Long, total: Long) {
        // Transfer progress is ignored.
    }
}
