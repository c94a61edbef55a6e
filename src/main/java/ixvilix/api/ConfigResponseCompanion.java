/*
 * Returns the FeatureConfigResponseSerializer singleton as the kotlinx serializer for
 * ConfigResponse.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class ConfigResponseCompanion {
   public final KSerializer<ConfigResponse> serializer() {
      return FeatureConfigResponseSerializer.INSTANCE;
   }
}
