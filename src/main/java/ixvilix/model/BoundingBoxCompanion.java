/*
 * Returns BoundingBoxSerializer's shared INSTANCE as the serializer for BoundingBox.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class BoundingBoxCompanion {
    public final KSerializer<BoundingBox> serializer() {
        return BoundingBoxSerializer.INSTANCE;
    }
}
