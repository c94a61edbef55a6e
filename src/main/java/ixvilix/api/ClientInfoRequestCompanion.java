package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class ClientInfoRequestCompanion {
   public final KSerializer<VersionInfo> serializer() {
      // Returns the shared serializer instance used for client info requests.
      return FeatureConfigRequestSerializer.INSTANCE;
   }
}
