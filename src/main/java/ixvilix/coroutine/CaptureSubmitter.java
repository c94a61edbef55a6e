package ixvilix.coroutine;

/**
 * Hands the captured image on for upload.
 */
public interface CaptureSubmitter {
    void submitCapturedImage();
}
