/*
 * Returns the AuthResponseSerializer singleton as the kotlinx serializer for TokenResponse.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class TokenResponseCompanion {
   public final KSerializer<TokenResponse> serializer() {
      return AuthResponseSerializer.INSTANCE;
   }
}
