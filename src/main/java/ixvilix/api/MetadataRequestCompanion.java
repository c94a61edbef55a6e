/*
 * Returns the MetadataSerializer singleton as the kotlinx serializer for MetadataRequest.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class MetadataRequestCompanion {
   public final KSerializer<MetadataRequest> serializer() {
      return MetadataSerializer.INSTANCE;
   }
}
