package ixvilix.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is an abstraction of the API JSON for passport capture
 *
 * @property auto True if auto capture is enabled
 * @property enabled True if passport capture is to be shown
 * @property modelUrl The url for the capture model
 * @property configUrl The url to the json config for the model
 * @property threshold The probability estimate required for auto capture
 * @property horizontalBoundingPercentage The percentage of the screen width that the bounding box will be
 * @property verticalBoundingPercentage The percentage of the screen height that the bounding box will be
 * @property captureDelay The time that must elapse between the model outputting a result while in full
 *     capture mode, and the automated camera capture firing.
 */
@Serializable
@SerialName("passportCapture")
internal data class PassportCapture(
    val auto: Boolean,
    val enabled: Boolean,
    val modelUrl: String,
    val configUrl: String,
    val threshold: Double,
    val horizontalBoundingPercentage: Double? = null,
    val verticalBoundingPercentage: Double? = null,
    val captureDelay: Long = 0
) : CaptureConfig {
    /**
     * Convenience constructor with capture disabled and empty urls.
     *
     * @param threshold The probability estimate required for auto capture
     * @param horizontalBoundingPercentage The percentage of the screen width that the bounding box will be
     * @param verticalBoundingPercentage The percentage of the screen height that the bounding box will be
     * @param captureDelay The time that must elapse between the model outputting a result while in full
     *    capture mode, and the automated camera capture firing.
     */
    constructor(threshold: Double,
                horizontalBoundingPercentage: Double? = null,
                verticalBoundingPercentage: Double? = null,
                captureDelay: Long = 0) :
            this(false,
                false,
                "",
                "",
                threshold,
                horizontalBoundingPercentage,
                verticalBoundingPercentage,
                captureDelay)

    /**
     * Every property is listed, including both urls, so logging this object prints them.
     */
    override fun toString() =
        "PassportCapture(auto=$auto, " +
                "enabled=$enabled, " +
                "modelUrl=$modelUrl, " +
                "configUrl=$configUrl, threshold=" +
                "$threshold, horizontalBoundingPercentage=$horizontalBoundingPercentage, " +
                "verticalBoundingPercentage=$verticalBoundingPercentage, " +
                "captureDelay=$captureDelay" +
                ")"

    /**
     * Fields are folded in declaration order with multiplier 31, and null percentages count as 0;
     * for example auto=true, enabled=false gives 1, then 31 * 1 + 0 = 31. Keep the field list in
     * step with equals.
     */
    override fun hashCode(): Int {
        var result = if (auto) 1 else 0
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + modelUrl.hashCode()
        result = 31 * result + configUrl.hashCode()
        result = 31 * result + threshold.hashCode()
        result = 31 * result + (horizontalBoundingPercentage?.hashCode() ?: 0)
        result = 31 * result + (verticalBoundingPercentage?.hashCode() ?: 0)
        result = 31 * result + captureDelay.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassportCapture) return false

        if (auto != other.auto) return false
        if (enabled != other.enabled) return false
        if (modelUrl != other.modelUrl) return false
        if (configUrl != other.configUrl) return false
        // compareTo is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which is built from the bits, so equal thresholds always hash
        // equally.
        if (threshold.compareTo(other.threshold) != 0) return false
        if (horizontalBoundingPercentage != other.horizontalBoundingPercentage) return false
        if (verticalBoundingPercentage != other.verticalBoundingPercentage) return false
        if (captureDelay != other.captureDelay) return false

        return true
    }
    companion object
}
