/*
 * Serializable selfie-capture settings, written under the serial name selfieCapture, that
 * implement the model-config feature properties.
 */
package ixvilix.api

import kotlinx.serialization.Required

/**
 * The first four fields are Required, so they must appear in input despite their defaults, and
 * threshold has no default.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("selfieCapture")
public data class SelfieCapture(
    @Required override val auto: Boolean = false,
    @Required override val enabled: Boolean = false,
    @Required override val modelUrl: String = "",
    @Required override val configUrl: String = "",
    override val threshold: Double,
    override val horizontalBoundingPercentage: Double? = null,
    override val verticalBoundingPercentage: Double? = null,
    override val captureDelay: Long = 0,
) : IModelConfigFeature {

    public companion object {

    }
}
