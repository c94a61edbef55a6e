/*
 * Returns the GrantType serializer held in its lazy field, which is created once and then reused.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class GrantTypeCompanion {
   public final KSerializer<GrantType> serializer() {
      return (KSerializer<GrantType>)GrantType.lazySerializer.getValue();
   }
}
