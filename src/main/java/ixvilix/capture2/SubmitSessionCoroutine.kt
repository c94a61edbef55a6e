package ixvilix.capture2

import com.ixvilix.docv.core.DocvCore

internal class SubmitSessionCoroutine(private val model: DocumentFrontViewModel) {
    suspend operator fun invoke() {
        // Failures go to SubmitFailHandler; success goes to SubmitResultHandler, which reports on
        // the main thread.
        DocvCore.instance.submitSession()
            .onFail(SubmitFailHandler(model))
            .then(SubmitResultHandler(model))
    }
}
