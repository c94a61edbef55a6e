package ixvilix.callback

/**
 * Lambda function that returns a warning message indicating no network connectivity.
 * Used when a retry is requested while no network is available.
 *
 * @return The warning message string.
 */
internal val NoNetworkMessage: () -> String = {
    "No network connection. Cannot retry"
}
