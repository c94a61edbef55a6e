package ixvilix.feedback2

import com.ixvilix.docv.core.internal.api.gRPC.IDetectionType
import kotlinx.serialization.Serializable

/**
 * What the feedback service found in an image.
 */
@Serializable
enum class DetectionType : IDetectionType {
    PASSPORT,
    DOCUMENT,
    BIOMETRIC_SELFIE,
    NO_DETECTION
}
