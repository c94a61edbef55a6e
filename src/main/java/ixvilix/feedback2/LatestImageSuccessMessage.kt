package ixvilix.feedback2

/**
 * Deferred log message for the latest successful feedback, built only when invoked.
 */
class LatestImageSuccessMessage(private val feedback: IxvilixImageFeedback) : () -> String {
    override fun invoke(): String = "IxvilixImageFeedbackFlow getLatestImageFeedbackSuccess():  $feedback"
}
