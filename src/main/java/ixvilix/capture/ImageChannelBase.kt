package ixvilix.capture

/**
 * A channel of captured images between the camera and the recognition.
 */
interface ImageChannelBase
