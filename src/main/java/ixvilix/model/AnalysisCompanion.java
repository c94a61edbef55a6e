/*
 * Returns AnalysisSerializer's shared INSTANCE as the serializer for Analysis.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class AnalysisCompanion {
    public final KSerializer<Analysis> serializer() {
        return AnalysisSerializer.INSTANCE;
    }
}
