/*
 * Supplies the kotlinx serializer for Log, always the shared LogSerializer instance.
 */
package ixvilix.config;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    
    public ConfigSerializerHolder() {
        super();
    }
    
    public final KSerializer<Log> serializer() {
        return LogSerializer.INSTANCE;
    }
}
