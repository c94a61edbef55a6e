/*
 * Singleton build type bound to the release channel, using BuildType's default version.
 */
package ixvilix.config;

public final class ReleaseBuildType extends BuildType {
    public static final ReleaseBuildType INSTANCE = new ReleaseBuildType();
    
    public ReleaseBuildType() {
        super(BuildChannel.RELEASE);
    }
}
