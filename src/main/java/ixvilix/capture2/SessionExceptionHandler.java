package ixvilix.capture2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ixvilix.config.ConfigProvider;
import ixvilix.config.DocvLogger;

/**
 * Coroutines find this handler under the key given to the constructor. It only logs the failure
 * and does not rethrow it.
 */
public final class SessionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AutoCaptureViewModel owner;

    public SessionExceptionHandler(CoroutineExceptionHandler.Key key, AutoCaptureViewModel owner) {
        super(key);
        this.owner = owner;
    }

    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The owner must really be a CaptureScreenViewModel, and its config provider must also be
        // a DocvLogger. Otherwise the casts throw inside the handler.
        ConfigProvider config = (ConfigProvider) ((CaptureScreenViewModel) owner).getConfigProvider();
        FeedbackFrameFailureMessage message = new FeedbackFrameFailureMessage(context, throwable);
        ((DocvLogger) config).logError(null, message);
    }
}
