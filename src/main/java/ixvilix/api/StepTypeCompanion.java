/*
 * Returns the StepType serializer held in its lazy field, which is created once and then reused.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class StepTypeCompanion {
   public final KSerializer<StepType> serializer() {
      return (KSerializer<StepType>)StepType.lazySerializer.getValue();
   }
}
