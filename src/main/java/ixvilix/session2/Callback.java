package ixvilix.session2;

import ixvilix.api.StepType;
import ixvilix.data.DataItem;
import ixvilix.image.CapturedImage;

/**
 * The session's telemetry and step reporting, as the capture code hands data to it.
 */
public interface Callback {
    Callback addData(DataItem data);

    void flushData();

    void sendImage(CapturedImage image, StepType stepType);
}
