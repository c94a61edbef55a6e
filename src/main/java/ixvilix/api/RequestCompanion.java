/*
 * Returns the VerifyRequestSerializer singleton as the kotlinx serializer for Request.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class RequestCompanion {
   public final KSerializer<Request> serializer() {
      return VerifyRequestSerializer.INSTANCE;
   }
}
