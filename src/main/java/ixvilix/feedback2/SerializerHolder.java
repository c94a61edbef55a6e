/*
 * Returns the shared FeedbackSerializer instance as the serializer for IxvilixImageFeedback.
 */
package ixvilix.feedback2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<IxvilixImageFeedback> serializer() {
        return FeedbackSerializer.INSTANCE;
    }
}
