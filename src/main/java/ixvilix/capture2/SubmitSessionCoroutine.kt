/*
 * Submits the session through the DocvCore instance, passing failures to SubmitFailHandler and the
 * result to SubmitResultHandler.
 */
package ixvilix.capture2

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ICore

internal class SubmitSessionCoroutine(private val model: DocumentFrontViewModel) {
    suspend operator fun invoke() {
        (DocvCore.instance as ICore).submitSession()
            .onFail(SubmitFailHandler(model))
            .then(SubmitResultHandler(model))
    }
}
