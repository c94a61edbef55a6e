package ixvilix.model

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.serializers.DatePeriodIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * What the barcode of a document holds.
 */
@Serializable(with = BarcodeSerializer::class)
data class Barcode(
    val address: String?,
    val type: BarcodeType?,
    val dateOfBirth: DatePeriod?,
    val dateOfExpiry: DatePeriod?,
    val dateOfIssue: DatePeriod?,
    val documentNumber: String?,
    val documentNumberAdditional: String?,
    val employer: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val issuingAuthority: String?,
    val jurisdiction: String?,
    val maritalStatus: String?,
    val middleName: String?,
    val nationality: String?,
    val personalId: String?,
    val placeOfBirth: String?,
    val race: String?,
    val profession: String?,
    val postalCode: String?,
    val religion: String?,
    val residentialStatus: String?,
    val sex: String?,
    val street: String?,
    val status: BarcodeStatus,
) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        address: String?,
        type: BarcodeType?,
        dateOfBirth: DatePeriod?,
        dateOfExpiry: DatePeriod?,
        dateOfIssue: DatePeriod?,
        documentNumber: String?,
        documentNumberAdditional: String?,
        employer: String?,
        firstName: String?,
        lastName: String?,
        fullName: String?,
        issuingAuthority: String?,
        jurisdiction: String?,
        maritalStatus: String?,
        middleName: String?,
        nationality: String?,
        personalId: String?,
        placeOfBirth: String?,
        race: String?,
        profession: String?,
        postalCode: String?,
        religion: String?,
        residentialStatus: String?,
        sex: String?,
        street: String?,
        status: BarcodeStatus?,
    ) : this(address, type, dateOfBirth, dateOfExpiry, dateOfIssue, documentNumber, documentNumberAdditional, employer, firstName, lastName, fullName, issuingAuthority, jurisdiction, maritalStatus, middleName, nationality, personalId, placeOfBirth, race, profession, postalCode, religion, residentialStatus, sex, street, status ?: BarcodeStatus.NOT_FOUND)

    companion object {
        /** The serializers of the fields, by their index. */
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            BarcodeType.serializer(),
            *Array(3) { DatePeriodIso8601Serializer },
            *Array(20) { String.serializer() },
            BarcodeStatus.serializer()
        )
    }
}

/** The symbology of a document's barcode. */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.recognition.model.BarcodeType")
enum class BarcodeType {
    PDF417,
    QR_CODE,
    CODE_128,
    DATA_MATRIX
}

/** Whether a barcode was found and read. */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.recognition.model.BarcodeStatus")
enum class BarcodeStatus {
    SUCCESS,
    NOT_FOUND,
    PARSE_FAILURE
}

/** The format of a machine-readable travel document (ICAO 9303). */
@Serializable
enum class MrtdType {
    TD1,
    TD2,
    TD3,
    MRVA,
    MRVB
}

/** Whether a machine-readable zone was found and read. */
@Serializable
enum class MrzStatus {
    SUCCESS,
    NOT_FOUND,
    PARSE_FAILURE
}

/** The outcome of one part of the analysis of a document. */
@Serializable
enum class AnalysisStatus {
    PASSED,
    FAILED,
    NOT_PERFORMED
}
