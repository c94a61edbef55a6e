package ixvilix.session2

import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.data.DataItem
import ixvilix.image.CapturedImage

/**
 * The session's telemetry and step reporting, as the capture code hands data to it.
 */
interface Callback {
    fun addData(data: DataItem): Callback

    fun flushData()

    fun sendImage(image: CapturedImage, stepType: StepType)

    fun reportStep(type: StepType, status: StepStatus)
}
