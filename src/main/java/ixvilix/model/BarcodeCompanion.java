/*
 * Returns BarcodeSerializer's shared INSTANCE as the serializer for Barcode.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;

public final class BarcodeCompanion {
    public final KSerializer<Barcode> serializer() {
        return BarcodeSerializer.INSTANCE;
    }
}
