package ixvilix.components

/**
 * The errors the verification screens show: a failed submit to try again, no internet, and a submit
 * that takes long.
 */
enum class ErrorType {
    TRY_AGAIN,
    INTERNET,
    SENDING
}
