/*
 * Declares feature settings refreshed from a config response: auto-capture flag, initial capture
 * delay.
 */
package com.ixvilix.docv.core.ui

import ixvilix.api.ConfigResponse
import ixvilix.timer.PollDuration

interface IFeatureConfig {
    fun isDocAutoCaptureEnabled(): Boolean

    fun getInitialCaptureDelay(): PollDuration

    fun updateFeatureConfig(response: ConfigResponse)

    fun reset()
}
