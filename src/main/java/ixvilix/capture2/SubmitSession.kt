/*
 * Submits the session through DocvCore and hands failures to ErrorCallback. On success it
 * navigates on the main thread to a route joining the session id, capture count, feedback message
 * and result name.
 */
package ixvilix.capture2

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ICore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun SelfieCaptureModel.submitSession() {
    (DocvCore.instance as ICore).submitSession()
        .onFail(ErrorCallback(this))
        .then {
            MainScope().launch {
                navigateCallback(
                    "${sessionId}" +
                            "?${captureCount.value}" + "?" +
                            "${feedbackMessage.value}/${resultState.value.name}"
                )
            }
        }
}
