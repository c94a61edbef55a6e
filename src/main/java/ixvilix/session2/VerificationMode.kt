package ixvilix.session2

/**
 * What the customer's workflow verifies: the document and a selfie, the document only, or the
 * selfie only.
 */
enum class VerificationMode {
    STANDARD,
    DOCUMENT_ONLY,
    SELFIE_ONLY
}
