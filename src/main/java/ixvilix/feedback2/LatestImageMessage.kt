package ixvilix.feedback2

/**
 * Deferred log message that formats the given feedback only when invoked.
 */
class LatestImageMessage(private val feedback: IxvilixImageFeedback) : () -> String {
    override fun invoke(): String = "IxvilixImageFeedbackFlow getLatestImage():  $feedback"
}
