package ixvilix.flow

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ui.ISession
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.JwtParser
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.session2.Callback
import ixvilix.timer.SessionDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The background jobs a session runs once it is initialized.
 */

/** Reports when the session started, with the telemetry of its first step. */
class SessionExtensionJob(private val owner: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Injection.resolve(Callback::class)
            .addData(AnalyticsEvent("session_start_time", DocvCore.instance.getSdkStartTime().toString()))
    }
}

/**
 * Waits for the access token to expire and then logs that the session can no longer reach the
 * backend; the backend offers no refresh of the token to the SDK.
 */
class TokenRefreshJob(private val owner: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = Injection.resolve(ISession::class).accessOrNull() ?: return
        val expiresAt = JwtParser(token).payload.exp * 1000
        delay(SessionDuration(expiresAt - System.currentTimeMillis()).millis)
        Injection.resolve(ConfigProvider::class).logWarning { "The session's access token has expired" }
    }
}

/** Reports the session's transaction id with its telemetry. */
class TransactionIdJob(private val owner: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transactionId = Injection.resolve(ISession::class).transactionIdOrNull() ?: return
        Injection.resolve(Callback::class).addData(AnalyticsEvent("transaction_id", transactionId))
    }
}
