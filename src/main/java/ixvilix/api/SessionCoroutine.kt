package ixvilix.api

/**
 * Invoking this suspend function of two Longs has no effect.
 */
internal class SessionCoroutine(val session: LazyConfigModule) : suspend (Long, Long) -> Unit {
    override suspend fun invoke(currentTime: Long, epochOffsetNanoSeconds: Long) {
        // The reported values are ignored.
    }
}
