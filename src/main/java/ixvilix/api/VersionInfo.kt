package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo private constructor(val version: String, val platform: String) {
    /**
     * Every instance carries the same fixed version and platform strings.
     */
    constructor() : this("2.9.3", "android")

    override fun toString() = "Request(version=$version, platform=$platform)"
}
