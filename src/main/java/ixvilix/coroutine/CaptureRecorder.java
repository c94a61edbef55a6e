package ixvilix.coroutine;

import ixvilix.image.CapturedImage;

/**
 * What a capture's recognition does with the image it accepted.
 */
public interface CaptureRecorder {
    void captureImage(CapturedImage image);

    void markFinished();
}
