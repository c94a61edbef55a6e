/*
 * Singleton build type bound to the internal channel, using BuildType's default version.
 */
package ixvilix.config;

public final class InternalBuildType extends BuildType {
    public static final InternalBuildType INSTANCE = new InternalBuildType();
    
    public InternalBuildType() {
        super(BuildChannel.INTERNAL);
    }
}
