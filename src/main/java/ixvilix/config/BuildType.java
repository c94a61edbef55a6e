package ixvilix.config;

public abstract class BuildType {
    /**
     * Mutable static shared by all build types. It starts as ErrorCode.US.
     */
    public static ErrorCode defaultRegion = ErrorCode.US;
    public final BuildChannel buildType;
    public final String version;
    
    public BuildType(BuildChannel buildType, String version) {
        this.buildType = buildType;
        this.version = version;
    }

    public BuildType(BuildChannel buildType) {
        // A channel-only build type always reports version "2.3".
        this(buildType, "2.3", 0);
    }

    /**
     * flags is not stored. Only the channel and version are kept.
     */
    public BuildType(BuildChannel buildType, String version, int flags) {
        this(buildType, version);
    }
    
    /**
     * The build type that has been set for the build operation.
     */
    public final BuildChannel getBuildType() {
        return buildType;
    }
    
    public final String getVersion() {
        return version;
    }
    
    /**
     * Derived from the channel alone. Version plays no part.
     */
    public final String getEnvironmentName() {
        return BuildChannels.environmentName(buildType);
    }

    public final BuildChannel getChannel() {
        return buildType;
    }

    public final String getBaseUrl() {
        return Environments.Companion.buildBaseUrl(buildType);
    }

    /**
     * The key the backend knows this build by, sent as the Accept-Version header.
     */
    public final String getApiKey() {
        return version;
    }
}
