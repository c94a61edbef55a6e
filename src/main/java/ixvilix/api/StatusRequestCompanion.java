/*
 * Returns the StepUpdateRequestSerializer singleton as the kotlinx serializer for StatusRequest.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class StatusRequestCompanion {
   public final KSerializer<StatusRequest> serializer() {
      return StepUpdateRequestSerializer.INSTANCE;
   }
}
