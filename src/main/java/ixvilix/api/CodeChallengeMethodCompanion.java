/*
 * Returns the CodeChallengeMethod serializer held in its lazy field, which is created on first
 * access and reused afterwards.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class CodeChallengeMethodCompanion {
   public final KSerializer<CodeChallengeMethod> serializer() {
      return (KSerializer<CodeChallengeMethod>)CodeChallengeMethod.lazySerializer.getValue();
   }
}
