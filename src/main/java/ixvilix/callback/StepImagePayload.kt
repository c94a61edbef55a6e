/*
 * Image upload payload whose flag allows one retry: refresh() clears it, so isReady() returns
 * false afterwards.
 */
package ixvilix.callback

import ixvilix.api.StepType
import ixvilix.image.CapturedImage

data class StepImagePayload(
    val type: StepType,
    val image: CapturedImage,
    private var canRetry: Boolean,
) : Callback {
    override fun isReady(): Boolean {
        return canRetry
    }

    override fun refresh() {
        canRetry = false
    }
}
