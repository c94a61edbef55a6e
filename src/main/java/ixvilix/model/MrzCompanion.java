/*
 * Returns whatever serializer Mrz's own Companion provides and adds nothing itself.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class MrzCompanion {
    public final KSerializer<Mrz> serializer() {
        return Mrz.Companion.serializer();
    }
}
