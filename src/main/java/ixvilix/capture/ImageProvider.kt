package ixvilix.capture

/**
 * Tracks what happens to the images of a capture.
 */
interface ImageProvider

class AnalyticsTracker : ImageProvider

/** The back capture's name for its tracker. */
typealias CaptureTracker = AnalyticsTracker
