/*
 * Serializable request body carrying one consent flag, which ConsentRecorder sends to the audit
 * endpoint. The no-argument constructor always sets consent to true. equals, hashCode and toString
 * are all based on that single field.
 */
package ixvilix.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConsentRequest {
   public static final ConsentRequestCompanion Companion = new ConsentRequestCompanion();
   public final boolean consent;

   public ConsentRequest() {
      this.consent = true;
   }

   // Deserialization constructor: "consent" is required (bit 0 of seen0)
   public ConsentRequest(int seen0, boolean consent) {
      // Example: seen0 0 means the field was absent, so the missing-field exception is thrown.
      // seen0 1 passes the check and stores the given value.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, ConsentRequestSerializer.INSTANCE.getDescriptor());
      }
      this.consent = consent;

   }

   public final String toString() {
      return "Request(consent=" + this.consent + ')';
   }

   public final int hashCode() {
      // Maps true to 1 and false to 0, which stays consistent with equals comparing only consent.
      return this.consent ? 1 : 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConsentRequest)) {
         return false;
      } else {
         ConsentRequest request = (ConsentRequest)other;
         if (this.consent != request.consent) {
            return false;
         } else {
            return true;
         }
      }
   }
}
