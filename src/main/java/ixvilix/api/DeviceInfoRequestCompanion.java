/*
 * Returns the TransactionRequestSerializer singleton as the kotlinx serializer for
 * DeviceInfoRequest values.
 */
package ixvilix.api;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoRequestCompanion {
   public final KSerializer<DeviceInfoRequest> serializer() {
      return TransactionRequestSerializer.INSTANCE;
   }
}
