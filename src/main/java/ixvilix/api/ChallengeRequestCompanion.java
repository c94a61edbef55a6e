/*
 * Returns the ChallengeRequestSerializer singleton as the kotlinx serializer for ChallengeRequest.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class ChallengeRequestCompanion {
   public final KSerializer<ChallengeRequest> serializer() {
      return ChallengeRequestSerializer.INSTANCE;
   }
}
