/*
 * Forwards to DeviceData.Companion for the DeviceData serializer and adds no logic.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class DeviceDataCompanion {
   public final KSerializer<DeviceData> serializer() {
      return DeviceData.Companion.serializer();
   }
}
