/*
 * Supplies a constant log message for uploading step metadata.
 */
package ixvilix.api

object UploadStepMetadataLog : () -> String {
    override fun invoke(): String {
        return "API - Upload Step Metadata"
    }
}
