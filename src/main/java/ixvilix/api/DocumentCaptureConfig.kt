/*
 * Serializable document-capture model settings stored under the serial name documentCapture:
 * whether capture is automatic and enabled, model and config URLs, a threshold, optional bounding
 * percentages and a capture delay.
 */
package ixvilix.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("documentCapture")
data class DocumentCaptureConfig(
    override val auto: Boolean,
    override val enabled: Boolean,
    override val modelUrl: String,
    override val configUrl: String,
    override val threshold: Double,
    override val horizontalBoundingPercentage: Double? = null,
    override val verticalBoundingPercentage: Double? = null,
    override val captureDelay: Long = 0,
) : IModelConfigFeature {
    /**
     * Threshold-only form: auto and enabled become false and both URLs become empty strings.
     */
    constructor(
        threshold: Double,
        horizontalBoundingPercentage: Double? = null,
        verticalBoundingPercentage: Double? = null,
        captureDelay: Long = 0,
    ) : this(false, false, "", "", threshold, horizontalBoundingPercentage, verticalBoundingPercentage, captureDelay)
}
