package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * Extends IConfiguredFeature, so every implementer is also a configured feature.
 */
@Serializable
sealed interface IModelConfigFeature : IConfiguredFeature {
    val auto: Boolean
    val enabled: Boolean
    val modelUrl: String
    val configUrl: String
    val threshold: Double
    val horizontalBoundingPercentage: Double?
    val verticalBoundingPercentage: Double?
    val captureDelay: Long
}

/**
 * A capture's configuration that carries its own fields rather than the model's.
 */
@Serializable
sealed interface CaptureConfig : IConfiguredFeature
