/*
 * Forwards to PassportCapture.Companion for the PassportCapture serializer and adds nothing.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class PassportCaptureCompanion {
   public final KSerializer<PassportCapture> serializer() {
      return PassportCapture.Companion.serializer();
   }
}
