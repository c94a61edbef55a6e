/*
 * Returns DocumentSerializer's shared INSTANCE as the serializer for Document.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class DocumentCompanion {
    public final KSerializer<Document> serializer() {
        return DocumentSerializer.INSTANCE;
    }
}
