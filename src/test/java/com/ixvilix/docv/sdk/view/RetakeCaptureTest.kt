/*
 * Checks that a first retake returns to the live preview for automatic capture, a second leaves
 * Take photo to the user, and the passport front still uploads.
 */
package com.ixvilix.docv.sdk.view

import org.junit.Test

class RetakeCaptureTest : FlowTest() {
    @Test
    fun `a retake captures automatically again, the second retake leaves the photo to the user`() {
        val screen = open()
        screen.passportTips()
        screen.allowCamera(granted = true)
        screen.choose("Retake image button", "Camera preview")
        screen.choose("Retake image button", "Take photo button")
        screen.choose("Take photo button", "Continue or Error button")
        screen.choose("Continue or Error button", "Bottom sheet primary button")
        awaitUpload("DOCUMENT_FRONT")
    }
}
