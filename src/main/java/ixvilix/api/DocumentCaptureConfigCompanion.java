/*
 * Returns the DocumentCaptureSerializer singleton as the kotlinx serializer for
 * DocumentCaptureConfig values.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class DocumentCaptureConfigCompanion {
   public final KSerializer<DocumentCaptureConfig> serializer() {
      return DocumentCaptureSerializer.INSTANCE;
   }
}
