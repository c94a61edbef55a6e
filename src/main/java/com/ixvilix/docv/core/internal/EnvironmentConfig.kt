package com.ixvilix.docv.core.internal

import ixvilix.config.BuildType
import ixvilix.config.ConfigMarker
import ixvilix.config.ReleaseBuildType

/**
 * Release is the default build type; environment is a var, so it can be reassigned after
 * construction.
 */
class EnvironmentConfig: ConfigMarker {
    override var environment: BuildType = ReleaseBuildType.INSTANCE
}
