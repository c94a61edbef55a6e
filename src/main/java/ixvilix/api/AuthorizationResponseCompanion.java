/*
 * Supplies the shared ChallengeResponseSerializer singleton as the kotlinx serializer for
 * AuthorizationResponse values.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class AuthorizationResponseCompanion {
   public final KSerializer<AuthorizationResponse> serializer() {
      return ChallengeResponseSerializer.INSTANCE;
   }
}
