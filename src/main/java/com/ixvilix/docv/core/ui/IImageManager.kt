/*
 * Declares tracking of uploaded image types, upload completion, and an accepted front-image id.
 */
package com.ixvilix.docv.core.ui

import ixvilix.api.StepType

interface IImageManager {
    fun isUploadComplete(): Boolean

    fun addUploadedImageType(type: StepType)

    fun getAcceptedFrontImageId(): String?

    fun reset()
}
