package ixvilix.components

/**
 * The errors the verification screens show: a failed submit to try again, no internet, a submit
 * that takes long, too many capture attempts, and an error the flow cannot continue from.
 */
enum class ErrorType {
    TRY_AGAIN,
    INTERNET,
    SENDING,
    MAX_TRIES_REACHED,
    FATAL
}
