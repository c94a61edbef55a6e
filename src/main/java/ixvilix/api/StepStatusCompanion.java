/*
 * Returns the StepStatus serializer held in its lazy field, which is created once and then reused.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class StepStatusCompanion {
   public final KSerializer<StepStatus> serializer() {
      return (KSerializer<StepStatus>)StepStatus.lazySerializer.getValue();
   }
}
