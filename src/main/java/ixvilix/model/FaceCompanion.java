/*
 * Returns whatever serializer Face's own Companion provides and adds nothing itself.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class FaceCompanion {
    public final KSerializer<Face> serializer() {
        return Face.Companion.serializer();
    }
}
