/*
 * RemoteRecognizer forwards each request to one gRPC client and returns that client's response
 * flow unchanged. getImageContext picks the image context to send: selfie when asked, otherwise
 * front or back from the most recent buffered feedback. The extension functions map protobuf
 * responses, and the local DocumentQualityCheck, into this module's response types, and the
 * protobuf mappers log each result at debug level.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.enums.DocumentExpirationCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.DocumentSupportCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.SelfieDetection
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentDetectionDetail
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import feedback.v1.ImageFeedback
import feedback.v1.ImageFeedback.ImageContext
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.feedback.DocumentQualityCheck
import ixvilix.feedback2.DetectionType
import ixvilix.feedback2.ImageFeedbackBuffer
import ixvilix.image.CapturedImage
import kotlinx.coroutines.flow.Flow

class RemoteRecognizer() : IRemoteRecognizer {

    /**
     * Every call goes to this single GrpcClient, created along with the recognizer.
     */
    private val client : IFeedbackClient<DocumentQualityCheckResponse> = GrpcClient()
    override suspend fun getDocumentFeedback(image: CapturedImage) : Flow<DocumentQualityCheckResponse> {
        return client.sendDocument(image)
    }

    override suspend fun getSelfieFeedback(image: CapturedImage): Flow<SelfieQualityCheckResponse> {
        return client.sendSelfie(image)
    }

    override suspend fun verifyDocument(image: CapturedImage) : Flow<DocumentVerifyResponse> {
        return client.verify(image)
    }
}

internal fun getImageContext(isSelfie: Boolean = false): ImageContext {
    if (isSelfie) return ImageContext.IMAGE_CONTEXT_SELFIE

    // Prefer the latest image that passed quality checks, else fall back to the latest image
    val imageFeedbackBuffer = Injection<ImageFeedbackBuffer>()
    // logLastSuccessImageMessage runs with the entry it found, or with null when no buffered entry
    // passed, before the fallback is read.
    val frontDetection =
        imageFeedbackBuffer.imageFlow.replayCache.findLast { it.hasAcceptableQuality }
            .also { imageFeedbackBuffer.logLastSuccessImageMessage(it) }
            ?: Injection<ImageFeedbackBuffer>().getImageFlowLog()

    // With no entry the context is FRONT, and a passport is always FRONT. Any other detection
    // stays FRONT while requiresBackCapture is true, so a non-passport frame with
    // requiresBackCapture false yields IMAGE_CONTEXT_BACK.
    return if (frontDetection == null) ImageContext.IMAGE_CONTEXT_FRONT
    else when (frontDetection.detectionType) {
        DetectionType.PASSPORT -> ImageContext.IMAGE_CONTEXT_FRONT
        else -> when (frontDetection.requiresBackCapture) {
            true -> ImageContext.IMAGE_CONTEXT_FRONT
            false -> ImageContext.IMAGE_CONTEXT_BACK

        }
    }
}

/**
 * Each protobuf enum is passed to fromInt by its wire number. Detection is also mapped through
 * QualityCheck, so it reads as passed or failed.
 */
fun ImageFeedback.DocumentQualityCheckResponse.toDocumentQualityCheckResponse(): DocumentQualityCheckResponse =
    DocumentQualityCheckResponse(
        imageId = clientImageId,
        documentDetected = QualityCheck.fromInt(hasDetection.number),
        documentDetectionDetail = DocumentDetectionDetail(
            requiresBack = detectionDetail.requiresBack,
            isPassport = detectionDetail.isPassport
        ),
        hasBlur = QualityCheck.fromInt(hasBlur.number),
        hasGlare = QualityCheck.fromInt(hasGlare.number),
        tooClose = QualityCheck.fromInt(tooClose.number),
        tooFar = QualityCheck.fromInt(tooFar.number)
    ).apply {
        // Logs each converted response at debug level through the injected ConfigProvider.
        Injection<ConfigProvider>().logDebug { "gRPC DocumentQualityCheckResponse: $this" }
    }

fun ImageFeedback.SelfieQualityCheckResponse.toSelfieQualityCheckResponse(): SelfieQualityCheckResponse =
    SelfieQualityCheckResponse(
        clientImageID = clientImageId,
        selfieDetected = SelfieDetection.fromInt(selfieDetected.number),
        hasBlur = QualityCheck.fromInt(hasBlur.number),
        hasGlare = QualityCheck.fromInt(hasGlare.number),
        multipleFaces = QualityCheck.fromInt(multipleFaces.number),
        tooClose = QualityCheck.fromInt(tooClose.number),
        tooFar = QualityCheck.fromInt(tooFar.number)
    ).apply {
        Injection<ConfigProvider>().logDebug { "gRPC SelfieQualityCheckResponse: $this" }
    }

/**
 * The support and expiration checks map by wire number like the quality fields, while
 * classifiedDocument and the image id list are taken as read from the message.
 */
fun ImageFeedback.DocumentVerifyResponse.toDocumentVerifyResponse(): DocumentVerifyResponse =
    DocumentVerifyResponse(
        classifiedDocument = this.classifiedDocument,
        supportedDocumentCheck = DocumentSupportCheck.fromInt(this.supportedDocument.number),
        documentExpirationCheck = DocumentExpirationCheck.fromInt(this.expiredDocument.number),
        imageIds = this.imageIdsList
    ).apply {
        Injection<ConfigProvider>().logDebug { "gRPC DocumentVerifyResponse: $this" }
    }

/**
 * The booleans map in opposite senses: hasDetection true gives QUALITY_CHECK_PASSED, but hasBlur
 * true gives QUALITY_CHECK_FAILED. Glare and distance are fixed at PASSED, and this mapper does
 * not log.
 */
fun DocumentQualityCheck.toDocumentQualityCheckResponse(): DocumentQualityCheckResponse =
    DocumentQualityCheckResponse(
        imageId = imageId,
        documentDetected = if (hasDetection) QualityCheck.QUALITY_CHECK_PASSED else QualityCheck.QUALITY_CHECK_FAILED,
        documentDetectionDetail = DocumentDetectionDetail(requiresBack = requiresBack, isPassport = isPassport),
        hasBlur = if (hasBlur) QualityCheck.QUALITY_CHECK_FAILED else QualityCheck.QUALITY_CHECK_PASSED,
        hasGlare = QualityCheck.QUALITY_CHECK_PASSED,
        tooClose = QualityCheck.QUALITY_CHECK_PASSED,
        tooFar = QualityCheck.QUALITY_CHECK_PASSED
    )
