/*
 * Returns the FeatureConfigRequestSerializer singleton as the kotlinx serializer for VersionInfo.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class VersionInfoCompanion {
   public final KSerializer<VersionInfo> serializer() {
      return FeatureConfigRequestSerializer.INSTANCE;
   }
}
