package ixvilix.api

/**
 * Lambda to log when upload has failed
 */
internal class UploadFailureMessage : () -> String {
    /**
     * Fixed text with no step or response details.
     */
    override operator fun invoke() = "Image upload failed"
}
