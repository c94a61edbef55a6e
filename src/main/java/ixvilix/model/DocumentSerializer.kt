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

object DocumentSerializer : GeneratedSerializer<Document> {

    /**
     * The serial name is the identity formats record for this type, and it does not follow the
     * package of this file. Renaming it changes what already-stored data must carry to decode back
     * into Document.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.recognition.model.Document", this, 30).apply {
        // Element indices are fixed by the order of these calls. childSerializers, both decode
        // paths, serialize and the bit positions in the mask all rely on that order, so insert or
        // reorder elements in all of them together.
        addElement("image", false)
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
     * The array is indexed by element index and must line up one-to-one with the addElement calls.
     * Every element except image is wrapped in nullable, matching the optional flags in the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is read once and reused, and indices 0, 10 and 11 select the image serializers
        // for image, face and signature.
        val serializers = Document.typeSerializers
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

    override fun deserialize(decoder: Decoder): Document {
        // Bit i is set once element i has been read, so an absent field and one decoded as null
        // reach the constructor as different masks. For example, input holding only image and age
        // gives 1 or 4 = 5. One Int holds 32 bits, so it covers these 30 elements (bits 0 to 29).
        var bitMask0 = 0
        var local0: CapturedImage? = null
        var local1: String? = null
        var local2: Int? = null
        var local3: Barcode? = null
        var local4: DatePeriod? = null
        var local5: DatePeriod? = null
        var local6: DatePeriod? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: CapturedImage? = null
        var local11: CapturedImage? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null
        var local20: String? = null
        var local21: String? = null
        var local22: String? = null
        var local23: String? = null
        var local24: String? = null
        var local25: String? = null
        var local26: String? = null
        var local27: Boolean? = null
        var local28: Mrz? = null
        var local29: Analysis? = null
        val input = decoder.beginStructure(descriptor)
        val serializers = Document.typeSerializers
        var notDone = true
        // A format that answers true promises every element in index order, so each one is read
        // once and the mask ends as 2^30 - 1 = 1073741823. Absence cannot occur on this path.
        if (input.decodeSequentially()) {
            // Entries 0, 10 and 11 come from Document.typeSerializers rather than a fixed object,
            // so the decoded value is cast back to CapturedImage. image uses the non-nullable
            // decode because it is the one required element.
            local0 = input.decodeSerializableElement(descriptor, 0, (serializers[0]), null) as CapturedImage
            bitMask0 = bitMask0 or (1 shl 0)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 1)
            local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            bitMask0 = bitMask0 or (1 shl 2)
            local3 = input.decodeNullableSerializableElement(descriptor, 3, BarcodeSerializer, null)
            bitMask0 = bitMask0 or (1 shl 3)
            // These three fields hold a DatePeriod written as ISO 8601 period text. For example, 1
            // year, 2 months and 3 days is "P1Y2M3D".
            local4 = input.decodeNullableSerializableElement(descriptor, 4, DatePeriodIso8601Serializer, null)
            bitMask0 = bitMask0 or (1 shl 4)
            local5 = input.decodeNullableSerializableElement(descriptor, 5, DatePeriodIso8601Serializer, null)
            bitMask0 = bitMask0 or (1 shl 5)
            local6 = input.decodeNullableSerializableElement(descriptor, 6, DatePeriodIso8601Serializer, null)
            bitMask0 = bitMask0 or (1 shl 6)
            local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 7)
            local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 8)
            local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 9)
            // face uses the nullable decode, so an explicit null in the input stays null instead
            // of reaching the image serializer.
            local10 = input.decodeNullableSerializableElement(descriptor, 10, (serializers[10]), null) as CapturedImage?
            bitMask0 = bitMask0 or (1 shl 10)
            local11 = input.decodeNullableSerializableElement(descriptor, 11, (serializers[11]), null) as CapturedImage?
            bitMask0 = bitMask0 or (1 shl 11)
            local12 = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 12)
            local13 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 13)
            local14 = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 14)
            local15 = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 15)
            local16 = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 16)
            local17 = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 17)
            local18 = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 18)
            local19 = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 19)
            local20 = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 20)
            local21 = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 21)
            local22 = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 22)
            local23 = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 23)
            local24 = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 24)
            local25 = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 25)
            local26 = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 26)
            // isExpired is read as a stored Boolean, and nothing here derives it from
            // dateOfExpiry.
            local27 = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer, null)
            bitMask0 = bitMask0 or (1 shl 27)
            // Nested structures are delegated to their own serializers, which open and close their
            // own structure inside this one.
            local28 = input.decodeNullableSerializableElement(descriptor, 28, Mrz.serializer(), null)
            bitMask0 = bitMask0 or (1 shl 28)
            local29 = input.decodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, null)
            bitMask0 = bitMask0 or (1 shl 29)
        } else {
            while (notDone) {
                // Elements can arrive in any order and any subset. Only the ones actually seen get
                // their bit set; the rest keep null and a clear bit.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> notDone = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // in the input is handed what was already decoded instead of null.
                        local0 = input.decodeSerializableElement(descriptor, 0, (serializers[0]), local0) as CapturedImage
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, local2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(descriptor, 3, BarcodeSerializer, local3)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }
                    4 -> {
                        local4 = input.decodeNullableSerializableElement(descriptor, 4, DatePeriodIso8601Serializer, local4)
                        bitMask0 = bitMask0 or (1 shl 4)
                    }
                    5 -> {
                        local5 = input.decodeNullableSerializableElement(descriptor, 5, DatePeriodIso8601Serializer, local5)
                        bitMask0 = bitMask0 or (1 shl 5)
                    }
                    6 -> {
                        local6 = input.decodeNullableSerializableElement(descriptor, 6, DatePeriodIso8601Serializer, local6)
                        bitMask0 = bitMask0 or (1 shl 6)
                    }
                    7 -> {
                        local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                        bitMask0 = bitMask0 or (1 shl 7)
                    }
                    8 -> {
                        local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                        bitMask0 = bitMask0 or (1 shl 8)
                    }
                    9 -> {
                        local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                        bitMask0 = bitMask0 or (1 shl 9)
                    }
                    10 -> {
                        local10 = input.decodeNullableSerializableElement(descriptor, 10, (serializers[10]), local10) as CapturedImage?
                        bitMask0 = bitMask0 or (1 shl 10)
                    }
                    11 -> {
                        local11 = input.decodeNullableSerializableElement(descriptor, 11, (serializers[11]), local11) as CapturedImage?
                        bitMask0 = bitMask0 or (1 shl 11)
                    }
                    12 -> {
                        local12 = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, local12)
                        bitMask0 = bitMask0 or (1 shl 12)
                    }
                    13 -> {
                        local13 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local13)
                        bitMask0 = bitMask0 or (1 shl 13)
                    }
                    14 -> {
                        local14 = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, local14)
                        bitMask0 = bitMask0 or (1 shl 14)
                    }
                    15 -> {
                        local15 = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, local15)
                        bitMask0 = bitMask0 or (1 shl 15)
                    }
                    16 -> {
                        local16 = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, local16)
                        bitMask0 = bitMask0 or (1 shl 16)
                    }
                    17 -> {
                        local17 = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, local17)
                        bitMask0 = bitMask0 or (1 shl 17)
                    }
                    18 -> {
                        local18 = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, local18)
                        bitMask0 = bitMask0 or (1 shl 18)
                    }
                    19 -> {
                        local19 = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, local19)
                        bitMask0 = bitMask0 or (1 shl 19)
                    }
                    20 -> {
                        local20 = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, local20)
                        bitMask0 = bitMask0 or (1 shl 20)
                    }
                    21 -> {
                        local21 = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, local21)
                        bitMask0 = bitMask0 or (1 shl 21)
                    }
                    22 -> {
                        local22 = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, local22)
                        bitMask0 = bitMask0 or (1 shl 22)
                    }
                    23 -> {
                        local23 = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, local23)
                        bitMask0 = bitMask0 or (1 shl 23)
                    }
                    24 -> {
                        local24 = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, local24)
                        bitMask0 = bitMask0 or (1 shl 24)
                    }
                    25 -> {
                        local25 = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, local25)
                        bitMask0 = bitMask0 or (1 shl 25)
                    }
                    26 -> {
                        local26 = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer, local26)
                        bitMask0 = bitMask0 or (1 shl 26)
                    }
                    27 -> {
                        local27 = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer, local27)
                        bitMask0 = bitMask0 or (1 shl 27)
                    }
                    28 -> {
                        local28 = input.decodeNullableSerializableElement(descriptor, 28, Mrz.serializer(), local28)
                        bitMask0 = bitMask0 or (1 shl 28)
                    }
                    29 -> {
                        local29 = input.decodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, local29)
                        bitMask0 = bitMask0 or (1 shl 29)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure must be closed before the object is built, so the format can consume and
        // check the end of this object even when fields were missing.
        input.endStructure(descriptor)
        // Arguments follow element index order, with the mask first. Every local defaults to null,
        // so a field that never arrived is passed as null with its bit clear.
        return Document(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27, local28, local29)
    }

    /**
     * Elements are written in index order. Each write carries its index, so the order of these
     * blocks and the descriptor indices must stay in step.
     */
    override fun serialize(encoder: Encoder, value: Document) {
        val output = encoder.beginStructure(descriptor)
        val serializers = Document.typeSerializers
        // image is always written, with no default check, because decoding depends on it being
        // present.
        output.encodeSerializableElement(descriptor, 0, (serializers[0]), value.image)
        // Optional elements are written only when non-null or when the format asks for defaults to
        // be encoded. With defaults off, a null field is left out entirely and comes back through
        // the absent path with its bit clear.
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
        // face and signature use the same shared array entries as decoding, so both directions
        // agree on their wire form.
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
        if (output.shouldEncodeElementDefault(
                descriptor,
                29
            ) || value.analysis != null
        ) output.encodeNullableSerializableElement(descriptor, 29, AnalysisSerializer, value.analysis)
        output.endStructure(descriptor)
    }
}
