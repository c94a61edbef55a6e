/*
 * Returns the SubmitResponseSerializer singleton as the kotlinx serializer for Response.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
   public final KSerializer<Response> serializer() {
      return SubmitResponseSerializer.INSTANCE;
   }
}
