package ixvilix.model

import kotlinx.datetime.DatePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import ixvilix.image.CapturedImage

/**
 * The document recognition result.
 */
@Serializable
data class Document(
    /**
     * The image of the document.
     */
    val image: CapturedImage,
    /**
     * The address of the document holder or holder of the document.
     */
    val address: String? = null,
    /**
     * The age of the document holder.
     */
    val age: Int? = null,
    /**
     * The barcode information if any.
     */
    val barcode: Barcode? = null,
    /**
     * The date of birth of the document holder.
     */
    val dateOfBirth: DatePeriod? = null,
    /**
     * The date of expiry of the document.
     */
    val dateOfExpiry: DatePeriod? = null,
    /**
     * The date of issue of the document.
     */
    val dateOfIssue: DatePeriod? = null,
    /**
     * The document number.
     */
    val documentNumber: String? = null,
    /**
     * The additional document number.
     */
    val documentNumberAdditional: String? = null,
    /**
     * The employer of the document holder.
     */
    val employer: String? = null,
    /**
     * The face image from the document.
     */
    val face: CapturedImage? = null,
    /**
     * The signature image from the document.
     */
    val signature: CapturedImage? = null,
    /**
     * The father's name of the document holder.
     */
    val fathersName: String? = null,
    /**
     * The first name of the document holder.
     */
    val firstName: String? = null,
    /**
     * The last name of the document holder.
     */
    val lastName: String? = null,
    /**
     * The full name of the document holder.
     */
    val fullName: String? = null,
    /**
     * The issuing authority of the document.
     */
    val issuingAuthority: String? = null,
    /**
     * The localized name of the document holder.
     */
    val localizedName: String? = null,
    /**
     * The marital status of the document holder.
     */
    val maritalStatus: String? = null,
    /**
     * The mother's name of the document holder.
     */
    val mothersName: String? = null,
    /**
     * The nationality of the document holder.
     */
    val nationality: String? = null,
    /**
     * The personal id of the document holder.
     */
    val personalId: String? = null,
    /**
     * The race of the document holder.
     */
    val race: String? = null,
    /**
     * The profession of the document holder.
     */
    val profession: String? = null,
    /**
     * The religion of the document holder.
     */
    val religion: String? = null,
    /**
     * The residential status of the document holder.
     */
    val residentialStatus: String? = null,
    /**
     * The sex of the document holder.
     */
    val sex: String? = null,
    /**
     * Provides expiry status of the document
     */
    val isExpired: Boolean? = null,
    /**
     * Related to the `MRZ` of the document.
     * @see [Mrz]
     */
    val mrz: Mrz? = null,
    /**
     * The recognition analysis result of the document holder.
     */
    @Serializable(with = AnalysisSerializer::class)
    val analysis: Analysis? = null
) : Model {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        image: CapturedImage?,
        address: String?,
        age: Int?,
        barcode: Barcode?,
        dateOfBirth: DatePeriod?,
        dateOfExpiry: DatePeriod?,
        dateOfIssue: DatePeriod?,
        documentNumber: String?,
        documentNumberAdditional: String?,
        employer: String?,
        face: CapturedImage?,
        signature: CapturedImage?,
        fathersName: String?,
        firstName: String?,
        lastName: String?,
        fullName: String?,
        issuingAuthority: String?,
        localizedName: String?,
        maritalStatus: String?,
        mothersName: String?,
        nationality: String?,
        personalId: String?,
        race: String?,
        profession: String?,
        religion: String?,
        residentialStatus: String?,
        sex: String?,
        isExpired: Boolean?,
        mrz: Mrz?,
        analysis: Analysis?,
    ) : this(image!!, address, age, barcode, dateOfBirth, dateOfExpiry, dateOfIssue, documentNumber, documentNumberAdditional, employer, face, signature, fathersName, firstName, lastName, fullName, issuingAuthority, localizedName, maritalStatus, mothersName, nationality, personalId, race, profession, religion, residentialStatus, sex, isExpired, mrz, analysis)

    companion object {
        /** The serializer of the image fields (image, face, signature), at their indices. */
        val typeSerializers: Array<KSerializer<CapturedImage>> = Array(30) { PolymorphicSerializer(CapturedImage::class) }
    }
}
