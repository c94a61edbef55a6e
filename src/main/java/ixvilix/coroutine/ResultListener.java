/*
 * Single-method callback that receives a CapturedImage through onEvent.
 */
package ixvilix.coroutine;

import ixvilix.image.CapturedImage;

public interface ResultListener {
    void onEvent(CapturedImage image);
}
