package com.ixvilix.docv.core.ui

import ixvilix.api.StepType
import ixvilix.cache.Injection

class ImageManager : IImageManager {
    private val uploadedImages = mutableSetOf<SessionImageType>()

    private val session: ISession by Injection.lazyResolve(ISession::class)

    private var frontImageId: String? = null

    /**
     * totalCaptured counts distinct types, and so does this set of uploaded types.
     */
    override fun isUploadComplete(): Boolean {
        return uploadedImages.size == session.totalCaptured()
    }

    /**
     * A type already recorded stays recorded once.
     */
    override fun addUploadedImageType(type: StepType) {
        when (type) {
            StepType.SELFIE -> uploadedImages.add(SessionImageType.SELFIE)
            StepType.DOCUMENT_BACK -> uploadedImages.add(SessionImageType.DOCUMENT_BACK)
            // Every other step type counts as the front of the document
            else -> uploadedImages.add(SessionImageType.DOCUMENT_FRONT)
        }
    }

    override fun getAcceptedFrontImageId(): String? {
        return frontImageId
    }

    /**
     * Clears only upload tracking; the session's captures are kept.
     */
    override fun reset() {
        uploadedImages.clear()
        frontImageId = null
    }
}
