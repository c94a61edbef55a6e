/*
 * Returns the ConsentRequestSerializer singleton as the kotlinx serializer for ConsentRequest.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class ConsentRequestCompanion {
   public final KSerializer<ConsentRequest> serializer() {
      return ConsentRequestSerializer.INSTANCE;
   }
}
