package ixvilix.api

import kotlinx.serialization.Required

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("selfieCapture")
public data class SelfieCapture(
    @Required override val auto: Boolean = false,
    @Required override val enabled: Boolean = false,
    @Required override val modelUrl: String = "",
    @Required override val configUrl: String = "",
    public val threshold: Double,
    public val horizontalBoundingPercentage: Double? = null,
    public val verticalBoundingPercentage: Double? = null,
    public val captureDelay: Long = 0,
) : IModelConfigFeature {

    public companion object {

    }
}
