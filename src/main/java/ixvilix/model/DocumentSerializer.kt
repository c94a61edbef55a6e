// The serializer is written against the library's plugin-facing internals, as generated serializers are.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.model

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.serializers.DatePeriodIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import ixvilix.image.CapturedImage

/**
 * Converts a Document to and from a structure of 30 indexed elements. The descriptor fixes each
 * element's name and index, childSerializers gives the serializer for each index, deserialize
 * reads elements into locals plus a presence mask before calling Document's constructor, and
 * serialize writes the elements back in index order. A property's index must be the same in the
 * descriptor, in childSerializers, in both decode branches and in serialize; if one place drifts,
 * values land in the wrong slots.
 */
object DocumentSerializer : GeneratedSerializer<Document> {

    /**
     * The serial name string is what formats record or match when they identify this type. Passing
     * this lets the descriptor ask childSerializers for element descriptors. The count 30 must
     * equal the number of addElement calls below, because the descriptor sizes its name and flag
     * arrays from it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.recognition.model.Document", this, 30).apply {
        // Only image is added with optional set to false. Every other element may be absent from
        // the input and decode to null.
        addElement("image", false)
        // The optional flag on the remaining 29 elements matches serialize, which can leave out a
        // null property. Decoding that output gives the same null back.
        addElement("address", true)
        addElement("age", true)
        addElement("barcode", true)
        addElement("dateOfBirth", true)
        addElement("dateOfExpiry", true)
        addElement("dateOfIssue", true)
        addElement("documentNumber", true)
        addElement("documentNumberAdditional", true)
        addElement("employer", true)
        addElement("face", true)
        addElement("signature", true)
        addElement("fathersName", true)
        addElement("firstName", true)
        addElement("lastName", true)
        addElement("fullName", true)
        addElement("issuingAuthority", true)
        addElement("localizedName", true)
        addElement("maritalStatus", true)
        addElement("mothersName", true)
        addElement("nationality", true)
        addElement("personalId", true)
        addElement("race", true)
        addElement("profession", true)
        addElement("religion", true)
        addElement("residentialStatus", true)
        addElement("sex", true)
        addElement("isExpired", true)
        addElement("mrz", true)
        addElement("analysis", true)
    }

    /**
     * Entry i of the returned array must be the serializer for element i of the descriptor. The
     * descriptor takes its element descriptors from here, so a reordered entry changes element
     * types without any error at this point.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Document supplies the serializers for image, face and signature. The shown code reads
        // only slots 0, 10 and 11, which line up with those element indices.
        val serializers = Document.typeSerializers
        // Image is the only entry not wrapped in nullable, so a null image cannot be written
        // through this table. The three date elements hold DatePeriod values written as ISO-8601
        // period text, for example "P1Y2M3D" for one year, two months and three days.
        return arrayOf(
            (serializers[0]), // image
            StringSerializer.nullable, // address
            IntSerializer.nullable, // age
            BarcodeSerializer.nullable, // barcode
            DatePeriodIso8601Serializer.nullable, // dateOfBirth
            DatePeriodIso8601Serializer.nullable, // dateOfExpiry
            DatePeriodIso8601Serializer.nullable, // dateOfIssue
            StringSerializer.nullable, // documentNumber
            StringSerializer.nullable, // documentNumberAdditional
            StringSerializer.nullable, // employer
            serializers[10].nullable, // face
            serializers[11].nullable, // signature
            StringSerializer.nullable, // fathersName
            StringSerializer.nullable, // firstName
            StringSerializer.nullable, // lastName
            StringSerializer.nullable, // fullName
            StringSerializer.nullable, // issuingAuthority
            StringSerializer.nullable, // localizedName
            StringSerializer.nullable, // maritalStatus
            StringSerializer.nullable, // mothersName
            StringSerializer.nullable, // nationality
            StringSerializer.nullable, // personalId
            StringSerializer.nullable, // race
            StringSerializer.nullable, // profession
            StringSerializer.nullable, // religion
            StringSerializer.nullable, // residentialStatus
            StringSerializer.nullable, // sex
            BooleanSerializer.nullable, // isExpired
            Mrz.serializer().nullable, // mrz
            AnalysisSerializer.nullable // analysis
        )
    }

    /**
     * Reads one structure either in a single fixed pass or by following element indices, then
     * hands every collected value to Document. Repeated, missing and explicitly null elements are
     * handled as the comments below describe.
     */
    override fun deserialize(decoder: Decoder): Document {
        // Bit i is set when element i has been read, whether its value was null or not. Input
        // holding only image and age gives (1 shl 0) or (1 shl 2) = 5.
        var seen = 0
        // Each local starts as null, so an element that never appears reaches the constructor as
        // null with its bit clear. A missing image takes this path as well, and Document's
        // constructor decides what happens with it.
        var image: CapturedImage? = null
        var address: String? = null
        var age: Int? = null
        var barcode: Barcode? = null
        var dateOfBirth: DatePeriod? = null
        var dateOfExpiry: DatePeriod? = null
        var dateOfIssue: DatePeriod? = null
        var documentNumber: String? = null
        var documentNumberAdditional: String? = null
        var employer: String? = null
        var face: CapturedImage? = null
        var signature: CapturedImage? = null
        var fathersName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var issuingAuthority: String? = null
        var localizedName: String? = null
        var maritalStatus: String? = null
        var mothersName: String? = null
        var nationality: String? = null
        var personalId: String? = null
        var race: String? = null
        var profession: String? = null
        var religion: String? = null
        var residentialStatus: String? = null
        var sex: String? = null
        var isExpired: Boolean? = null
        var mrz: Mrz? = null
        var analysis: Analysis? = null
        // Every element read goes through this composite decoder, and it must be closed by the
        // endStructure call after both branches.
        val input = decoder.beginStructure(descriptor)
        // This is the same array that childSerializers uses, so decode and encode agree on the
        // image, face and signature serializers.
        val serializers = Document.typeSerializers
        // Only the index-driven loop uses this flag. The sequential branch never reads it.
        var notDone = true
        // A true result means the format will supply every element, in index order, without index
        // markers. Each element is then read once, unconditionally, and seen ends as 2^30 − 1 =
        // 1073741823.
        if (input.decodeSequentially()) {
            // The serializer from typeSerializers is star-projected, so the result has to be cast.
            // The non-null cast throws if that serializer yields null. The previous value passed
            // here is always null, because nothing has been read yet.
            image = input.decodeSerializableElement(descriptor, 0, (serializers[0]), null) as CapturedImage
            // Bits are set with or, never replaced, so the bit for an element only ever goes from
            // clear to set during one decode.
            seen = seen or (1 shl 0)
            address = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            seen = seen or (1 shl 1)
            age = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            seen = seen or (1 shl 2)
            barcode = input.decodeNullableSerializableElement(descriptor, 3, BarcodeSerializer, null)
            seen = seen or (1 shl 3)
            dateOfBirth = input.decodeNullableSerializableElement(descriptor, 4, DatePeriodIso8601Serializer, null)
            seen = seen or (1 shl 4)
            dateOfExpiry = input.decodeNullableSerializableElement(descriptor, 5, DatePeriodIso8601Serializer, null)
            seen = seen or (1 shl 5)
            dateOfIssue = input.decodeNullableSerializableElement(descriptor, 6, DatePeriodIso8601Serializer, null)
            seen = seen or (1 shl 6)
            documentNumber = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            seen = seen or (1 shl 7)
            documentNumberAdditional = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            seen = seen or (1 shl 8)
            employer = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            seen = seen or (1 shl 9)
            // Unlike image, face uses a nullable read and a nullable cast, so an explicit null is
            // accepted.
            face = input.decodeNullableSerializableElement(descriptor, 10, (serializers[10]), null) as CapturedImage?
            seen = seen or (1 shl 10)
            // Signature follows the same nullable path as face, using the serializer in slot 11 of
            // typeSerializers.
            signature = input.decodeNullableSerializableElement(descriptor, 11, (serializers[11]), null) as CapturedImage?
            seen = seen or (1 shl 11)
            fathersName = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
            seen = seen or (1 shl 12)
            firstName = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
            seen = seen or (1 shl 13)
            lastName = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            seen = seen or (1 shl 14)
            fullName = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            seen = seen or (1 shl 15)
            issuingAuthority = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            seen = seen or (1 shl 16)
            localizedName = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            seen = seen or (1 shl 17)
            maritalStatus = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            seen = seen or (1 shl 18)
            mothersName = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            seen = seen or (1 shl 19)
            nationality = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
            seen = seen or (1 shl 20)
            personalId = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
            seen = seen or (1 shl 21)
            race = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
            seen = seen or (1 shl 22)
            profession = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, null)
            seen = seen or (1 shl 23)
            religion = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, null)
            seen = seen or (1 shl 24)
            residentialStatus = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, null)
            seen = seen or (1 shl 25)
            sex = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer, null)
            seen = seen or (1 shl 26)
            isExpired = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer, null)
            seen = seen or (1 shl 27)
            mrz = input.decodeNullableSerializableElement(descriptor, 28, Mrz.serializer(), null)
            seen = seen or (1 shl 28)
            // Bit 29 is the highest bit in use. Kotlin's Int shl looks only at the low five bits
            // of the shift count, so 1 shl 32 equals 1 shl 0. A structure with more than 32
            // elements would therefore need a second mask.
            analysis = input.decodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, null)
            seen = seen or (1 shl 29)
        } else {
            // Elements may arrive in any order and any number of times, and each one is dispatched
            // by its index until the decoder reports the end.
            while (notDone) {
                // Any value other than -1 or a known index from 0 to 29 falls through to
                // UnknownFieldException. That includes other negative codes the decoder may
                // return.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> notDone = false
                    0 -> {
                        // The current value is passed back in as the previous value. When a key is
                        // repeated, the element serializer can therefore merge into or replace
                        // what was decoded first, and the bit that is already set stays set.
                        image = input.decodeSerializableElement(descriptor, 0, (serializers[0]), image) as CapturedImage
                        seen = seen or (1 shl 0)
                    }
                    1 -> {
                        address = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, address)
                        seen = seen or (1 shl 1)
                    }
                    2 -> {
                        age = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, age)
                        seen = seen or (1 shl 2)
                    }
                    3 -> {
                        barcode = input.decodeNullableSerializableElement(descriptor, 3, BarcodeSerializer, barcode)
                        seen = seen or (1 shl 3)
                    }
                    4 -> {
                        dateOfBirth = input.decodeNullableSerializableElement(descriptor, 4, DatePeriodIso8601Serializer, dateOfBirth)
                        seen = seen or (1 shl 4)
                    }
                    5 -> {
                        dateOfExpiry = input.decodeNullableSerializableElement(descriptor, 5, DatePeriodIso8601Serializer, dateOfExpiry)
                        seen = seen or (1 shl 5)
                    }
                    6 -> {
                        dateOfIssue = input.decodeNullableSerializableElement(descriptor, 6, DatePeriodIso8601Serializer, dateOfIssue)
                        seen = seen or (1 shl 6)
                    }
                    7 -> {
                        documentNumber = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, documentNumber)
                        seen = seen or (1 shl 7)
                    }
                    8 -> {
                        documentNumberAdditional = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, documentNumberAdditional)
                        seen = seen or (1 shl 8)
                    }
                    9 -> {
                        employer = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, employer)
                        seen = seen or (1 shl 9)
                    }
                    10 -> {
                        // An explicit null in the input still sets bit 10 while face stays null.
                        // The mask records that the element was present, not that it was non-null.
                        face = input.decodeNullableSerializableElement(descriptor, 10, (serializers[10]), face) as CapturedImage?
                        seen = seen or (1 shl 10)
                    }
                    11 -> {
                        signature = input.decodeNullableSerializableElement(descriptor, 11, (serializers[11]), signature) as CapturedImage?
                        seen = seen or (1 shl 11)
                    }
                    12 -> {
                        fathersName = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, fathersName)
                        seen = seen or (1 shl 12)
                    }
                    13 -> {
                        firstName = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, firstName)
                        seen = seen or (1 shl 13)
                    }
                    14 -> {
                        lastName = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, lastName)
                        seen = seen or (1 shl 14)
                    }
                    15 -> {
                        fullName = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, fullName)
                        seen = seen or (1 shl 15)
                    }
                    16 -> {
                        issuingAuthority = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, issuingAuthority)
                        seen = seen or (1 shl 16)
                    }
                    17 -> {
                        localizedName = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, localizedName)
                        seen = seen or (1 shl 17)
                    }
                    18 -> {
                        maritalStatus = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, maritalStatus)
                        seen = seen or (1 shl 18)
                    }
                    19 -> {
                        mothersName = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, mothersName)
                        seen = seen or (1 shl 19)
                    }
                    20 -> {
                        nationality = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, nationality)
                        seen = seen or (1 shl 20)
                    }
                    21 -> {
                        personalId = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, personalId)
                        seen = seen or (1 shl 21)
                    }
                    22 -> {
                        race = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, race)
                        seen = seen or (1 shl 22)
                    }
                    23 -> {
                        profession = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, profession)
                        seen = seen or (1 shl 23)
                    }
                    24 -> {
                        religion = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, religion)
                        seen = seen or (1 shl 24)
                    }
                    25 -> {
                        residentialStatus = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, residentialStatus)
                        seen = seen or (1 shl 25)
                    }
                    26 -> {
                        sex = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer, sex)
                        seen = seen or (1 shl 26)
                    }
                    27 -> {
                        isExpired = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer, isExpired)
                        seen = seen or (1 shl 27)
                    }
                    28 -> {
                        mrz = input.decodeNullableSerializableElement(descriptor, 28, Mrz.serializer(), mrz)
                        seen = seen or (1 shl 28)
                    }
                    29 -> {
                        // Analysis is the last element, and after it the loop only ends once
                        // decodeElementIndex returns -1.
                        analysis = input.decodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, analysis)
                        seen = seen or (1 shl 29)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This call runs after both branches. Leaving it out would leave the decoder positioned
        // inside this structure for whatever it reads next.
        input.endStructure(descriptor)
        // The mask comes first and the 30 values follow in element index order. How Document
        // treats the clear bits, such as a missing image, is decided by its constructor.
        return Document(seen, image, address, age, barcode, dateOfBirth, dateOfExpiry, dateOfIssue, documentNumber, documentNumberAdditional, employer, face, signature, fathersName, firstName, lastName, fullName, issuingAuthority, localizedName, maritalStatus, mothersName, nationality, personalId, race, profession, religion, residentialStatus, sex, isExpired, mrz, analysis)
    }

    /**
     * Writes image unconditionally and each other element only when it is non-null or when the
     * format asks for default values, always in index order.
     */
    override fun serialize(encoder: Encoder, value: Document) {
        // The encoder opened here is used for every element write and is closed by endStructure at
        // the end.
        val output = encoder.beginStructure(descriptor)
        // Using the same serializer array as deserialize keeps the image, face and signature
        // encoding symmetric with how they are read back.
        val serializers = Document.typeSerializers
        // Image has no default check, which matches its non-optional flag in the descriptor, so it
        // is present in every output.
        output.encodeSerializableElement(descriptor, 0, (serializers[0]), value.image)
        // Null is treated as the default for every optional element. When the format reports that
        // defaults should not be written, as Json does unless encodeDefaults is on, a null address
        // is skipped entirely. A Document with only an image then encodes as just the image
        // element.
        if (output.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.address != null
        ) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.address)
        if (output.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.age != null
        ) output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.age)
        if (output.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.barcode != null
        ) output.encodeNullableSerializableElement(descriptor, 3, BarcodeSerializer, value.barcode)
        if (output.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.dateOfBirth != null
        ) output.encodeNullableSerializableElement(descriptor, 4, DatePeriodIso8601Serializer, value.dateOfBirth)
        if (output.shouldEncodeElementDefault(
                descriptor,
                5
            ) || value.dateOfExpiry != null
        ) output.encodeNullableSerializableElement(descriptor, 5, DatePeriodIso8601Serializer, value.dateOfExpiry)
        if (output.shouldEncodeElementDefault(
                descriptor,
                6
            ) || value.dateOfIssue != null
        ) output.encodeNullableSerializableElement(descriptor, 6, DatePeriodIso8601Serializer, value.dateOfIssue)
        if (output.shouldEncodeElementDefault(
                descriptor,
                7
            ) || value.documentNumber != null
        ) output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.documentNumber)
        if (output.shouldEncodeElementDefault(
                descriptor,
                8
            ) || value.documentNumberAdditional != null
        ) output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.documentNumberAdditional)
        if (output.shouldEncodeElementDefault(
                descriptor,
                9
            ) || value.employer != null
        ) output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.employer)
        // A null face is skipped under the same rule. When it is written, it goes through the same
        // typeSerializers slot that deserialize casts from.
        if (output.shouldEncodeElementDefault(
                descriptor,
                10
            ) || value.face != null
        ) output.encodeNullableSerializableElement(descriptor, 10, (serializers[10]), value.face)
        if (output.shouldEncodeElementDefault(
                descriptor,
                11
            ) || value.signature != null
        ) output.encodeNullableSerializableElement(descriptor, 11, (serializers[11]), value.signature)
        if (output.shouldEncodeElementDefault(
                descriptor,
                12
            ) || value.fathersName != null
        ) output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.fathersName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                13
            ) || value.firstName != null
        ) output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.firstName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                14
            ) || value.lastName != null
        ) output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.lastName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                15
            ) || value.fullName != null
        ) output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.fullName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                16
            ) || value.issuingAuthority != null
        ) output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.issuingAuthority)
        if (output.shouldEncodeElementDefault(
                descriptor,
                17
            ) || value.localizedName != null
        ) output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.localizedName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                18
            ) || value.maritalStatus != null
        ) output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.maritalStatus)
        if (output.shouldEncodeElementDefault(
                descriptor,
                19
            ) || value.mothersName != null
        ) output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.mothersName)
        if (output.shouldEncodeElementDefault(
                descriptor,
                20
            ) || value.nationality != null
        ) output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.nationality)
        if (output.shouldEncodeElementDefault(
                descriptor,
                21
            ) || value.personalId != null
        ) output.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.personalId)
        if (output.shouldEncodeElementDefault(
                descriptor,
                22
            ) || value.race != null
        ) output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.race)
        if (output.shouldEncodeElementDefault(
                descriptor,
                23
            ) || value.profession != null
        ) output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.profession)
        if (output.shouldEncodeElementDefault(
                descriptor,
                24
            ) || value.religion != null
        ) output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.religion)
        if (output.shouldEncodeElementDefault(
                descriptor,
                25
            ) || value.residentialStatus != null
        ) output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.residentialStatus)
        if (output.shouldEncodeElementDefault(
                descriptor,
                26
            ) || value.sex != null
        ) output.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.sex)
        if (output.shouldEncodeElementDefault(
                descriptor,
                27
            ) || value.isExpired != null
        ) output.encodeNullableSerializableElement(descriptor, 27, BooleanSerializer, value.isExpired)
        if (output.shouldEncodeElementDefault(
                descriptor,
                28
            ) || value.mrz != null
        ) output.encodeNullableSerializableElement(descriptor, 28, Mrz.serializer(), value.mrz)
        // This is the final optional element. Its guard follows the same pattern, so a null
        // analysis is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(
                descriptor,
                29
            ) || value.analysis != null
        ) output.encodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, value.analysis)
        // This closes the structure opened at the start of serialize, after all 30 possible
        // elements have been considered.
        output.endStructure(descriptor)
    }
}
