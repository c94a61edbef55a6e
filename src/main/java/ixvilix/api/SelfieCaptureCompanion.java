/*
 * Forwards to SelfieCapture.Companion for the SelfieCapture serializer and adds nothing.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class SelfieCaptureCompanion {
   public final KSerializer<SelfieCapture> serializer() {
      return SelfieCapture.Companion.serializer();
   }
}
