/*
 * Returns the IxvilixJwtHeaderSerializer singleton as the kotlinx serializer for JwtHeader.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class JwtHeaderCompanion {
   public final KSerializer<JwtHeader> serializer() {
      return IxvilixJwtHeaderSerializer.INSTANCE;
   }
}
