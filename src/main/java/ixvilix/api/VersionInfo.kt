package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo private constructor(val version: String, val platform: String) {
    /**
     * Every instance carries the same fixed version and platform strings.
     */
    constructor() : this("2.9.3", "android")

    /** Decoded fields, with a mask of those that were present. */
    internal constructor(seen: Int, version: String?, platform: String?) : this(version.orEmpty(), platform.orEmpty())

    override fun toString() = "Request(version=$version, platform=$platform)"
}

/** The feature configuration request's parameters are the SDK's version information. */
typealias ClientInfoRequest = VersionInfo
