package com.ixvilix.docv.core.internal

import ixvilix.config.BuildType
import ixvilix.config.ConfigMarker
import ixvilix.config.ReleaseBuildType

/**
 * Release is the default build type; environment is a var, so it can be reassigned after
 * construction.
 */
class EnvironmentConfig: ConfigMarker {
    var environment: BuildType = ReleaseBuildType.INSTANCE

    /** The environment's feedback service: the hub host beside its REST host. */
    val hub: Hub
        get() = Hub(environment.baseUrl.replaceFirst("://", "://hub."))

    data class Hub(val url: String)
}
