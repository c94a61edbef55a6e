/*
 * Turns the image manager's upload-complete check into a flow that re-reads it at a fixed
 * interval. Each successful reading is sent to the collector, and each failure is passed to
 * FailHandlerRef.
 */
package ixvilix.error

import com.ixvilix.docv.core.internal.patterns.railway.Either
import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.core.internal.timer.Duration
import com.ixvilix.docv.core.ui.IImageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.report.ErrorReporter
import ixvilix.report.StringProvider

class UploadStatusSource(private val dispatcher: CoroutineDispatcher, private val onFail: Boolean)  : ErrorTag {
    private val dataSource = ErrorReporter

    // Sends the upload status every [interval] until the channel is closed
    fun source(interval: Duration): Flow<Boolean> = channelFlow {
        // Checked on every pass so that the producer stops once the collector has gone, and
        // cancellation during delay ends the loop too.
        while (!isClosedForSend) {
            uploadStatus()
                .async { trySend(it) }
                .onFail(FailHandlerRef())
            delay(interval.millis)
        }
    }

    private fun uploadStatus(): Either<Boolean, Error> =
        try {
            Success(Injection.resolve<IImageManager>().isUploadComplete())
        } catch (e: Exception) {
            // The exception is logged as an error and becomes a Failure carrying its message, or a
            // fixed fallback text when the message is null.
            val message = e.message ?: "Upload complete status failed"
            Injection.resolve<ConfigProvider>().logError(null, StringProvider(message))
            Failure(Error(message))
        }
}
