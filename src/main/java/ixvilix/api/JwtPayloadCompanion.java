/*
 * Returns the IxvilixJwtPayloadSerializer singleton as the kotlinx serializer for JwtPayload.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class JwtPayloadCompanion {
   public final KSerializer<JwtPayload> serializer() {
      return IxvilixJwtPayloadSerializer.INSTANCE;
   }
}
