/*
 * Builds, only when invoked, a log message saying which API request is being added to the
 * operational queue.
 */
package ixvilix.callback

class ApiRequestQueueLog(private val request: APIRequestPayload) : () -> String {
    private fun buildMessage(): String = "Adding API request: ${request.request} into OperationalQueue"
    override fun invoke(): String = buildMessage()
}
