/*
 * Reports camera width and height as one readable text value.
 */
package ixvilix.analytics

object ResolutionEvents {
    fun cameraResolution(width: Int, height: Int): AnalyticsEvent =
        EventFactory.create("document_device_camera_resolution", "width: ${width}p x height: ${height}p")
}
