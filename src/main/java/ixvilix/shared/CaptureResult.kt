package ixvilix.shared

/** How a capture or a submit ended. */
enum class CaptureResult {
    SUCCESS,
    ERROR
}

/** The kind of result the verification activity hands back to the host. */
enum class IxvilixResponseType {
    SUCCESS,
    FAIL,
    EXCEPTION
}

/** What a country's jurisdictions are called, if it has any to choose from. */
enum class JurisdictionKind {
    STATE,
    PROVINCE,
    NONE
}

/** A state or province as the customer configuration lists it: its localized name. */
typealias JurisdictionType = String
