package ixvilix.feedback2

/**
 * Built lazily, as with LatestImageMessage.
 */
class LatestImageSuccessMessage(private val feedback: ImageFeedback2) : () -> String {
    override fun invoke(): String = "IxvilixImageFeedbackFlow getLatestImageFeedbackSuccess():  $feedback"
}
