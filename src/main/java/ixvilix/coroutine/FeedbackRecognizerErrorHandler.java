/*
 * Logs any uncaught failure from a coroutine running under this handler through a logger held
 * lazily by its FeedbackRecognizer, wrapping the context and throwable in a FaceFailureMessage.
 */
package ixvilix.coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;


import ixvilix.config.ConfigProvider;
import ixvilix.config.DocvLogger;

public final class FeedbackRecognizerErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FeedbackRecognizer holder;

    public FeedbackRecognizerErrorHandler(CoroutineExceptionHandler.Key key, FeedbackRecognizer holder) {
        super(key);
        this.holder = holder;
    }

    /**
     * Reading the lazy's value resolves it if that has not happened yet, so the first failure can
     * trigger that resolution. The method returns without rethrowing.
     */
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The holder's logger must be both ConfigProvider and DocvLogger. Otherwise the
        // cast throws while the handler is running.
        ConfigProvider config = (ConfigProvider) holder.getRecognizerLazy().getValue();
        FaceFailureMessage message = new FaceFailureMessage(context, throwable);
        ((DocvLogger) config).logError(null, message);
    }
}
