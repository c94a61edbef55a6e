/*
 * Returns the StepResponseSerializer singleton as the kotlinx serializer for StepResponse.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class StepResponseCompanion {
   public final KSerializer<StepResponse> serializer() {
      return StepResponseSerializer.INSTANCE;
   }
}
