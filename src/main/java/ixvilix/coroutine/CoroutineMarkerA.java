package ixvilix.coroutine;

import ixvilix.image.CapturedImage;

/**
 * What a capture's recognition does with the image it accepted.
 */
public interface CoroutineMarkerA {
    void capture2(CapturedImage image);

    void markFinished();
}
