/*
 * Converts Barcode values to and from any kotlinx.serialization format as a single structure of 26
 * named elements. The descriptor assigns each name an index, childSerializers gives the serializer
 * for each index, and deserialize and serialize walk those same indices, so all three must stay
 * aligned whenever a field is added, removed or moved. Decoding gathers each element into a local
 * variable and records which indices arrived in a bit mask, which is passed with the values to a
 * Barcode constructor. Encoding writes every element in index order, nulls included, between
 * beginStructure and endStructure. The file-level suppression lets the code use library-internal
 * declarations such as StringSerializer, GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.serializers.DatePeriodIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The unchecked casts below narrow entries of Barcode.fieldSerializers to KSerializer<BarcodeType>
 * and KSerializer<BarcodeStatus>; because of generic erasure the type argument of such a cast is
 * not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object BarcodeSerializer : GeneratedSerializer<Barcode> {
    /**
     * The serial name identifies this structure to formats that record type names, and 26 is the
     * element count, which must equal both the number of addElement calls and the size of the
     * childSerializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixvilix.docv.core.internal.recognition.model.Barcode",
        this,
        26
    ).apply {
        // The false argument marks the element as not optional, so isElementOptional reports false
        // for every index; the position of each call, from 0 for address up to 25 for status, is
        // the index used in deserialize and serialize.
        addElement("address", false)
        // Index 1 and index 25 are the only elements whose serializers come from
        // Barcode.fieldSerializers rather than from StringSerializer or
        // DatePeriodIso8601Serializer.
        addElement("type", false)
        // Indices 2 to 4 hold DatePeriod values, while every index from 5 to 24 is a nullable
        // string.
        addElement("dateOfBirth", false)
        addElement("dateOfExpiry", false)
        addElement("dateOfIssue", false)
        addElement("documentNumber", false)
        addElement("documentNumberAdditional", false)
        addElement("employer", false)
        addElement("firstName", false)
        addElement("lastName", false)
        addElement("fullName", false)
        addElement("issuingAuthority", false)
        addElement("jurisdiction", false)
        addElement("maritalStatus", false)
        addElement("middleName", false)
        addElement("nationality", false)
        addElement("personalId", false)
        addElement("placeOfBirth", false)
        addElement("race", false)
        addElement("profession", false)
        addElement("postalCode", false)
        addElement("religion", false)
        addElement("residentialStatus", false)
        addElement("sex", false)
        addElement("street", false)
        // Status at index 25 is the one element whose serializer is not wrapped in nullable, and
        // it is handled with the non-nullable element calls rather than the nullable ones used for
        // indices 0 to 24.
        addElement("status", false)
    }

    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls; the
     * descriptor built with this object as its owner takes its element descriptors from this
     * array, so reordering it without the matching descriptor change would pair names with the
     * wrong serializers.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
        StringSerializer.nullable,
        (Barcode.fieldSerializers[1] as KSerializer<BarcodeType>).nullable,
        DatePeriodIso8601Serializer.nullable,
        DatePeriodIso8601Serializer.nullable,
        DatePeriodIso8601Serializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        Barcode.fieldSerializers[25]
    )

    /**
     * Reads one Barcode by opening the structure, filling 26 locals either in one fixed pass or by
     * looping over whatever indices the format reports, closing the structure, and then passing
     * the values with the presence mask to the constructor.
     */
    override fun deserialize(decoder: Decoder): Barcode {
        // Bit i is set once element i has been read; for example, input holding only address (bit
        // 0) and status (bit 25) yields 1 + 33554432 = 33554433.
        var seen = 0

        // Every local starts as null, so an element absent from the input stays null and its bit
        // in seen stays clear.
        var address: String? = null
        var type: BarcodeType? = null
        var dateOfBirth: DatePeriod? = null
        var dateOfExpiry: DatePeriod? = null
        var dateOfIssue: DatePeriod? = null
        var documentNumber: String? = null
        var documentNumberAdditional: String? = null
        var employer: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var issuingAuthority: String? = null
        var jurisdiction: String? = null
        var maritalStatus: String? = null
        var middleName: String? = null
        var nationality: String? = null
        var personalId: String? = null
        var placeOfBirth: String? = null
        var race: String? = null
        var profession: String? = null
        var postalCode: String? = null
        var religion: String? = null
        var residentialStatus: String? = null
        var sex: String? = null
        var street: String? = null
        var status: BarcodeStatus? = null

        // Opens the nested structure for this descriptor; every element read below must go through
        // this composite decoder, and it must be closed with endStructure using the same
        // descriptor.
        val input = decoder.beginStructure(descriptor)

        // decodeSequentially returns true only for formats that promise every element in index
        // order with none skipped, so this branch reads indices 0 to 25 straight through without
        // asking for element indices.
        if (input.decodeSequentially()) {
            // The final null is the previous value, since nothing has been read yet on this path.
            address = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            // The type element uses the serializer stored at index 1 of Barcode.fieldSerializers,
            // cast to its element type, matching index 1 of childSerializers.
            type = input.decodeNullableSerializableElement(
                descriptor,
                1,
                Barcode.fieldSerializers[1] as KSerializer<BarcodeType>,
                null
            )
            // DatePeriodIso8601Serializer reads a DatePeriod from ISO-8601 duration text such as
            // P1Y2M3D.
            dateOfBirth = input.decodeNullableSerializableElement(
                descriptor,
                2,
                DatePeriodIso8601Serializer,
                null
            )
            dateOfExpiry = input.decodeNullableSerializableElement(
                descriptor,
                3,
                DatePeriodIso8601Serializer,
                null
            )
            dateOfIssue = input.decodeNullableSerializableElement(
                descriptor,
                4,
                DatePeriodIso8601Serializer,
                null
            )
            documentNumber = input.decodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                null
            )
            documentNumberAdditional = input.decodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                null
            )
            employer = input.decodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                null
            )
            firstName = input.decodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                null
            )
            lastName = input.decodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                null
            )
            fullName = input.decodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                null
            )
            issuingAuthority = input.decodeNullableSerializableElement(
                descriptor,
                11,
                StringSerializer,
                null
            )
            jurisdiction = input.decodeNullableSerializableElement(
                descriptor,
                12,
                StringSerializer,
                null
            )
            maritalStatus = input.decodeNullableSerializableElement(
                descriptor,
                13,
                StringSerializer,
                null
            )
            middleName = input.decodeNullableSerializableElement(
                descriptor,
                14,
                StringSerializer,
                null
            )
            nationality = input.decodeNullableSerializableElement(
                descriptor,
                15,
                StringSerializer,
                null
            )
            personalId = input.decodeNullableSerializableElement(
                descriptor,
                16,
                StringSerializer,
                null
            )
            placeOfBirth = input.decodeNullableSerializableElement(
                descriptor,
                17,
                StringSerializer,
                null
            )
            race = input.decodeNullableSerializableElement(
                descriptor,
                18,
                StringSerializer,
                null
            )
            profession = input.decodeNullableSerializableElement(
                descriptor,
                19,
                StringSerializer,
                null
            )
            postalCode = input.decodeNullableSerializableElement(
                descriptor,
                20,
                StringSerializer,
                null
            )
            religion = input.decodeNullableSerializableElement(
                descriptor,
                21,
                StringSerializer,
                null
            )
            residentialStatus = input.decodeNullableSerializableElement(
                descriptor,
                22,
                StringSerializer,
                null
            )
            sex = input.decodeNullableSerializableElement(
                descriptor,
                23,
                StringSerializer,
                null
            )
            street = input.decodeNullableSerializableElement(
                descriptor,
                24,
                StringSerializer,
                null
            )
            // Status is read with the non-nullable call, after which the mask is set to 67108863,
            // which is 2^26 − 1 with bits 0 to 25 all set, since this path has read every element.
            status = input.decodeSerializableElement(
                descriptor,
                25,
                Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
                null
            )
            // all 26 elements present
            seen = 67108863
        } else {
            // For formats that may reorder or omit elements, the loop asks for the next index
            // until the decoder reports DECODE_DONE and routes each index to its own variable.
            loop@while (true) {
                // decodeElementIndex may return known indices in any order, or DECODE_DONE; any
                // value outside 0 to 25 reaches the else branch and aborts decoding with
                // UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // Passing the current variable as the previous value means a repeated element
                    // is simply decoded again and the variable takes the newly returned value,
                    // while the bit is set with or, so a repeat leaves the mask unchanged.
                    0 -> {
                        address = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            address
                        )
                        // Each branch sets the bit matching its index with 0b1 shl index, so index
                        // 5 gives 32 and index 25 gives 33554432.
                        seen = seen or (0b1 shl 0)
                    }
                    1 -> {
                        type = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Barcode.fieldSerializers[1] as KSerializer<BarcodeType>,
                            type
                        )
                        seen = seen or (0b1 shl 1)
                    }
                    2 -> {
                        // All three date elements use the same ISO-8601 period serializer as in
                        // the sequential branch, so both paths accept the same text.
                        dateOfBirth = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            DatePeriodIso8601Serializer,
                            dateOfBirth
                        )
                        seen = seen or (0b1 shl 2)
                    }
                    3 -> {
                        dateOfExpiry = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            DatePeriodIso8601Serializer,
                            dateOfExpiry
                        )
                        seen = seen or (0b1 shl 3)
                    }
                    4 -> {
                        dateOfIssue = input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            DatePeriodIso8601Serializer,
                            dateOfIssue
                        )
                        seen = seen or (0b1 shl 4)
                    }
                    5 -> {
                        documentNumber = input.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            documentNumber
                        )
                        seen = seen or (0b1 shl 5)
                    }
                    6 -> {
                        documentNumberAdditional = input.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            documentNumberAdditional
                        )
                        seen = seen or (0b1 shl 6)
                    }
                    7 -> {
                        employer = input.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            employer
                        )
                        seen = seen or (0b1 shl 7)
                    }
                    8 -> {
                        firstName = input.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            firstName
                        )
                        seen = seen or (0b1 shl 8)
                    }
                    9 -> {
                        lastName = input.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            lastName
                        )
                        seen = seen or (0b1 shl 9)
                    }
                    10 -> {
                        fullName = input.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            fullName
                        )
                        seen = seen or (0b1 shl 10)
                    }
                    11 -> {
                        issuingAuthority = input.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer,
                            issuingAuthority
                        )
                        seen = seen or (0b1 shl 11)
                    }
                    12 -> {
                        jurisdiction = input.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            StringSerializer,
                            jurisdiction
                        )
                        seen = seen or (0b1 shl 12)
                    }
                    13 -> {
                        maritalStatus = input.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            StringSerializer,
                            maritalStatus
                        )
                        seen = seen or (0b1 shl 13)
                    }
                    14 -> {
                        middleName = input.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            StringSerializer,
                            middleName
                        )
                        seen = seen or (0b1 shl 14)
                    }
                    15 -> {
                        nationality = input.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            StringSerializer,
                            nationality
                        )
                        seen = seen or (0b1 shl 15)
                    }
                    16 -> {
                        personalId = input.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            StringSerializer,
                            personalId
                        )
                        seen = seen or (0b1 shl 16)
                    }
                    17 -> {
                        placeOfBirth = input.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            StringSerializer,
                            placeOfBirth
                        )
                        seen = seen or (0b1 shl 17)
                    }
                    18 -> {
                        race = input.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            StringSerializer,
                            race
                        )
                        seen = seen or (0b1 shl 18)
                    }
                    19 -> {
                        profession = input.decodeNullableSerializableElement(
                            descriptor,
                            19,
                            StringSerializer,
                            profession
                        )
                        seen = seen or (0b1 shl 19)
                    }
                    20 -> {
                        postalCode = input.decodeNullableSerializableElement(
                            descriptor,
                            20,
                            StringSerializer,
                            postalCode
                        )
                        seen = seen or (0b1 shl 20)
                    }
                    21 -> {
                        religion = input.decodeNullableSerializableElement(
                            descriptor,
                            21,
                            StringSerializer,
                            religion
                        )
                        seen = seen or (0b1 shl 21)
                    }
                    22 -> {
                        residentialStatus = input.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            StringSerializer,
                            residentialStatus
                        )
                        seen = seen or (0b1 shl 22)
                    }
                    23 -> {
                        sex = input.decodeNullableSerializableElement(
                            descriptor,
                            23,
                            StringSerializer,
                            sex
                        )
                        seen = seen or (0b1 shl 23)
                    }
                    24 -> {
                        street = input.decodeNullableSerializableElement(
                            descriptor,
                            24,
                            StringSerializer,
                            street
                        )
                        seen = seen or (0b1 shl 24)
                    }
                    25 -> {
                        // Status is decoded with the non-nullable element call and the serializer
                        // cast from index 25 of Barcode.fieldSerializers, matching the unwrapped
                        // serializer at index 25 of childSerializers.
                        status = input.decodeSerializableElement(
                            descriptor,
                            25,
                            Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
                            status
                        )
                        // Bit 25 is the highest bit used, so input that supplies every element
                        // gives the same mask as the sequential branch.
                        seen = seen or (0b1 shl 25)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure after either branch, letting the format finish reading it before
        // the Barcode is built.
        input.endStructure(descriptor)

        // the seen-elements mask lets the constructor reject missing required fields
        return Barcode(
            seen,
            address,
            type,
            dateOfBirth,
            dateOfExpiry,
            dateOfIssue,
            documentNumber,
            documentNumberAdditional,
            employer,
            firstName,
            lastName,
            fullName,
            issuingAuthority,
            jurisdiction,
            maritalStatus,
            middleName,
            nationality,
            personalId,
            placeOfBirth,
            race,
            profession,
            postalCode,
            religion,
            residentialStatus,
            sex,
            street,
            status
        )
    }

    /**
     * Writes a Barcode as one structure holding all 26 elements in index order; null fields still
     * go through the nullable element calls, so how a null appears in the output is left to the
     * format.
     */
    override fun serialize(encoder: Encoder, value: Barcode) {
        // The encoder for the structure is opened with the same descriptor the decoder uses, so
        // names and indices written here are the ones deserialize expects.
        val output = encoder.beginStructure(descriptor)

        // Each index passed here must match the descriptor, because a format looks up the element
        // name and descriptor by that index when writing.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.address)
        // Type is written with the serializer cast from index 1 of Barcode.fieldSerializers, the
        // same one deserialize uses.
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            Barcode.fieldSerializers[1] as KSerializer<BarcodeType>,
            value.type
        )
        output.encodeNullableSerializableElement(
            descriptor,
            2,
            DatePeriodIso8601Serializer,
            value.dateOfBirth
        )
        output.encodeNullableSerializableElement(
            descriptor,
            3,
            DatePeriodIso8601Serializer,
            value.dateOfExpiry
        )
        output.encodeNullableSerializableElement(
            descriptor,
            4,
            DatePeriodIso8601Serializer,
            value.dateOfIssue
        )
        // Indices 5 to 24 are each written as nullable strings, mirroring
        // StringSerializer.nullable in childSerializers.
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.documentNumber)
        output.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.documentNumberAdditional
        )
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.employer)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.firstName)
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.lastName)
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.fullName)
        output.encodeNullableSerializableElement(
            descriptor,
            11,
            StringSerializer,
            value.issuingAuthority
        )
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.jurisdiction)
        output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.maritalStatus)
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.middleName)
        output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.nationality)
        output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.personalId)
        output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.placeOfBirth)
        output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.race)
        output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.profession)
        output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.postalCode)
        output.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.religion)
        output.encodeNullableSerializableElement(
            descriptor,
            22,
            StringSerializer,
            value.residentialStatus
        )
        output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.sex)
        output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.street)
        // Status is written with the non-nullable call and its cast serializer, so value.status
        // has to be typed as a non-null BarcodeStatus for this call to compile.
        output.encodeSerializableElement(
            descriptor,
            25,
            Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
            value.status
        )

        // Ends the structure begun above with the same descriptor, letting the format finish the
        // written Barcode.
        output.endStructure(descriptor)
    }
}
