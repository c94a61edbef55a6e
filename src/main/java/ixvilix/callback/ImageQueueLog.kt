/*
 * Builds, only when invoked, a log message naming the step type whose image is being added to the
 * operational queue.
 */
package ixvilix.callback

class ImageQueueLog(private val image: StepImagePayload) : () -> String {
    private fun buildMessage(): String = "Adding image for step: ${image.type} into OperationalQueue"
    override fun invoke(): String = buildMessage()
}
