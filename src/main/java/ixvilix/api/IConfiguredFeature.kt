package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * One entry of the feature configuration; the serial name of each implementation tells which.
 */
@Serializable
sealed interface IConfiguredFeature
