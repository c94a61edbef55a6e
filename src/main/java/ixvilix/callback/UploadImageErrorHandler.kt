/*
 * Turns a failed image upload result into a thrown exception that carries the error message.
 */
package ixvilix.callback

internal val UploadImageErrorHandler: (Error) -> Nothing = { error: Error ->
    throw Exception("Upload Image Error: ${error.message}")
}
