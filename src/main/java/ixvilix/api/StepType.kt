package ixvilix.api

import kotlinx.serialization.KSerializer

/**
 * The steps of a verification, as the backend names them. ICore maps ordinals 8 and 9 to the
 * document's front and back uploads, so the order is part of the contract.
 */
enum class StepType {
    WELCOME,
    INTRODUCTION,
    BIOMETRIC_POLICY,
    DOCUMENT_SELECT,
    OTHER_DOCUMENT_SELECT,
    COUNTRY_SELECT,
    JURISDICTION_SELECT,
    DOCUMENT_INSTRUCTION,
    DOCUMENT_FRONT,
    DOCUMENT_BACK,
    SELFIE_INSTRUCTION,
    SELFIE,
    CAMERA_DENIED,
    VERIFICATION,
    DONE,
    ERROR;

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<StepType>> = lazy(StepTypeSerializer)
    }
}
