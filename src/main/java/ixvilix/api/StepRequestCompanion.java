/*
 * Forwards to StepRequest.Companion for the StepRequest serializer and adds nothing.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class StepRequestCompanion {
   public final KSerializer<StepRequest> serializer() {
      return StepRequest.Companion.serializer();
   }
}
