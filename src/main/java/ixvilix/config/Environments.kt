/*
 * Turns an environment name into a build type, and a build channel into a service base URL.
 */
package ixvilix.config

abstract class Environments {
    companion object {
        /**
         * Matching ignores case, so "beta" and "Beta" both give BetaBuildType; any other name,
         * including an empty one, falls back to ReleaseBuildType.
         */
        fun fromName(envArg: String): BuildType = when (envArg.lowercase()) {
            "INTERNAL".lowercase() -> InternalBuildType.INSTANCE
            "BETA".lowercase() -> BetaBuildType.INSTANCE
            else -> ReleaseBuildType.INSTANCE
        }

        fun buildBaseUrl(environment: BuildChannel) = buildString {
            append("https://")
            append(BuildType.defaultRegion.name.lowercase())
            append(".")
            when (environment) {
                BuildChannel.INTERNAL -> {
                    append("dev.docscan")
                    append(".")
                    append("example")
                }
                BuildChannel.BETA -> {
                    append("preview.docscan")
                    append(".")
                    append("example")
                }
                BuildChannel.RELEASE -> {
                    append("int-docscan")
                    append(".")
                    append("example")
                }
            }
        }
    }
}
