package ixvilix.callback

/**
 * Lambda function that returns a message saying that all items in the retry queue completed.
 *
 * @return The completion message string.
 */
internal val RetryQueueCompletedMessage: () -> String = {
    "All items in retryQueue completed"
}
