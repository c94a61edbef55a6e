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
 * Covers the unchecked casts of Barcode.fieldSerializers entries to the concrete KSerializer types
 * used below.
 */
@Suppress("UNCHECKED_CAST")
object BarcodeSerializer : GeneratedSerializer<Barcode> {
    /**
     * Element indices 0 to 25 follow the order of the addElement calls. childSerializers, both
     * decode paths and serialize must use the same order. The count of 26 must equal the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixvilix.docv.core.internal.recognition.model.Barcode",
        this,
        26
    ).apply {
        // Every element is declared non-optional. A format therefore expects each key to be
        // present, and a missing one shows up as an unset bit in the mask handed to the
        // constructor.
        addElement("address", false)
        addElement("type", false)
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
        addElement("status", false)
    }

    /**
     * Entry i is the serializer for element i. Entries 0 to 24 are wrapped in nullable. Entry 25
     * is not, because status is decoded and encoded as a non-null value.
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
     * Two decoding paths produce the same result. Formats that deliver every element in index
     * order use the sequential path; all other formats report indices one at a time, in any order.
     */
    override fun deserialize(decoder: Decoder): Barcode {
        // Bit i is set once element i has been read. All 26 bits fit in one Int, so a 27th element
        // would need a second mask.
        var bitMask0 = 0

        // Every local starts as null, so an element that never arrives stays null. Only the mask
        // tells a missing element apart from an explicit null.
        var local0: String? = null
        var local1: BarcodeType? = null
        var local2: DatePeriod? = null
        var local3: DatePeriod? = null
        var local4: DatePeriod? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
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
        var local25: BarcodeStatus? = null

        // Every decodeElementIndex and element read below must go through this composite decoder
        // and be closed by endStructure.
        val input = decoder.beginStructure(descriptor)

        // This path assumes the format supplies all 26 elements in descriptor order. No index is
        // checked, and each element is read exactly once.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            // The serializer for element 1 is taken from Barcode.fieldSerializers, so it must stay
            // the same instance that childSerializers reports.
            local1 = input.decodeNullableSerializableElement(
                descriptor,
                1,
                Barcode.fieldSerializers[1] as KSerializer<BarcodeType>,
                null
            )
            // Elements 2 to 4 are read with the ISO 8601 period format from kotlinx-datetime, so
            // the input text must be a period such as "P1Y2M3D".
            local2 = input.decodeNullableSerializableElement(
                descriptor,
                2,
                DatePeriodIso8601Serializer,
                null
            )
            local3 = input.decodeNullableSerializableElement(
                descriptor,
                3,
                DatePeriodIso8601Serializer,
                null
            )
            local4 = input.decodeNullableSerializableElement(
                descriptor,
                4,
                DatePeriodIso8601Serializer,
                null
            )
            local5 = input.decodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                null
            )
            local6 = input.decodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                null
            )
            local7 = input.decodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                null
            )
            local8 = input.decodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                null
            )
            local9 = input.decodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                null
            )
            local10 = input.decodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                null
            )
            local11 = input.decodeNullableSerializableElement(
                descriptor,
                11,
                StringSerializer,
                null
            )
            local12 = input.decodeNullableSerializableElement(
                descriptor,
                12,
                StringSerializer,
                null
            )
            local13 = input.decodeNullableSerializableElement(
                descriptor,
                13,
                StringSerializer,
                null
            )
            local14 = input.decodeNullableSerializableElement(
                descriptor,
                14,
                StringSerializer,
                null
            )
            local15 = input.decodeNullableSerializableElement(
                descriptor,
                15,
                StringSerializer,
                null
            )
            local16 = input.decodeNullableSerializableElement(
                descriptor,
                16,
                StringSerializer,
                null
            )
            local17 = input.decodeNullableSerializableElement(
                descriptor,
                17,
                StringSerializer,
                null
            )
            local18 = input.decodeNullableSerializableElement(
                descriptor,
                18,
                StringSerializer,
                null
            )
            local19 = input.decodeNullableSerializableElement(
                descriptor,
                19,
                StringSerializer,
                null
            )
            local20 = input.decodeNullableSerializableElement(
                descriptor,
                20,
                StringSerializer,
                null
            )
            local21 = input.decodeNullableSerializableElement(
                descriptor,
                21,
                StringSerializer,
                null
            )
            local22 = input.decodeNullableSerializableElement(
                descriptor,
                22,
                StringSerializer,
                null
            )
            local23 = input.decodeNullableSerializableElement(
                descriptor,
                23,
                StringSerializer,
                null
            )
            local24 = input.decodeNullableSerializableElement(
                descriptor,
                24,
                StringSerializer,
                null
            )
            // Status is read as a non-nullable element, so a null in the input fails here instead
            // of yielding a null status.
            local25 = input.decodeSerializableElement(
                descriptor,
                25,
                Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
                null
            )
            // all 26 elements present
            bitMask0 = 67108863
        } else {
            // Runs until the format reports DECODE_DONE. If an element arrives twice, its previous
            // value is passed back in and the later read replaces it. The bit is already set, so
            // the mask does not change.
            loop@while (true) {
                // Any index outside 0 to 25 is rejected with UnknownFieldException, which aborts
                // the whole decode.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            local0
                        )
                        // Each branch ORs in 1 shl i. For example, reading only address (0),
                        // firstName (8) and status (25) gives a mask of 1 + 256 + 33554432 =
                        // 33554689.
                        bitMask0 = bitMask0 or (0b1 shl 0)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Barcode.fieldSerializers[1] as KSerializer<BarcodeType>,
                            local1
                        )
                        bitMask0 = bitMask0 or (0b1 shl 1)
                    }
                    2 -> {
                        local2 = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            DatePeriodIso8601Serializer,
                            local2
                        )
                        bitMask0 = bitMask0 or (0b1 shl 2)
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            DatePeriodIso8601Serializer,
                            local3
                        )
                        bitMask0 = bitMask0 or (0b1 shl 3)
                    }
                    4 -> {
                        local4 = input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            DatePeriodIso8601Serializer,
                            local4
                        )
                        bitMask0 = bitMask0 or (0b1 shl 4)
                    }
                    5 -> {
                        local5 = input.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            local5
                        )
                        bitMask0 = bitMask0 or (0b1 shl 5)
                    }
                    6 -> {
                        local6 = input.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            local6
                        )
                        bitMask0 = bitMask0 or (0b1 shl 6)
                    }
                    7 -> {
                        local7 = input.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            local7
                        )
                        bitMask0 = bitMask0 or (0b1 shl 7)
                    }
                    8 -> {
                        local8 = input.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            local8
                        )
                        bitMask0 = bitMask0 or (0b1 shl 8)
                    }
                    9 -> {
                        local9 = input.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            local9
                        )
                        bitMask0 = bitMask0 or (0b1 shl 9)
                    }
                    10 -> {
                        local10 = input.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            local10
                        )
                        bitMask0 = bitMask0 or (0b1 shl 10)
                    }
                    11 -> {
                        local11 = input.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer,
                            local11
                        )
                        bitMask0 = bitMask0 or (0b1 shl 11)
                    }
                    12 -> {
                        local12 = input.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            StringSerializer,
                            local12
                        )
                        bitMask0 = bitMask0 or (0b1 shl 12)
                    }
                    13 -> {
                        local13 = input.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            StringSerializer,
                            local13
                        )
                        bitMask0 = bitMask0 or (0b1 shl 13)
                    }
                    14 -> {
                        local14 = input.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            StringSerializer,
                            local14
                        )
                        bitMask0 = bitMask0 or (0b1 shl 14)
                    }
                    15 -> {
                        local15 = input.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            StringSerializer,
                            local15
                        )
                        bitMask0 = bitMask0 or (0b1 shl 15)
                    }
                    16 -> {
                        local16 = input.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            StringSerializer,
                            local16
                        )
                        bitMask0 = bitMask0 or (0b1 shl 16)
                    }
                    17 -> {
                        local17 = input.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            StringSerializer,
                            local17
                        )
                        bitMask0 = bitMask0 or (0b1 shl 17)
                    }
                    18 -> {
                        local18 = input.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            StringSerializer,
                            local18
                        )
                        bitMask0 = bitMask0 or (0b1 shl 18)
                    }
                    19 -> {
                        local19 = input.decodeNullableSerializableElement(
                            descriptor,
                            19,
                            StringSerializer,
                            local19
                        )
                        bitMask0 = bitMask0 or (0b1 shl 19)
                    }
                    20 -> {
                        local20 = input.decodeNullableSerializableElement(
                            descriptor,
                            20,
                            StringSerializer,
                            local20
                        )
                        bitMask0 = bitMask0 or (0b1 shl 20)
                    }
                    21 -> {
                        local21 = input.decodeNullableSerializableElement(
                            descriptor,
                            21,
                            StringSerializer,
                            local21
                        )
                        bitMask0 = bitMask0 or (0b1 shl 21)
                    }
                    22 -> {
                        local22 = input.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            StringSerializer,
                            local22
                        )
                        bitMask0 = bitMask0 or (0b1 shl 22)
                    }
                    23 -> {
                        local23 = input.decodeNullableSerializableElement(
                            descriptor,
                            23,
                            StringSerializer,
                            local23
                        )
                        bitMask0 = bitMask0 or (0b1 shl 23)
                    }
                    24 -> {
                        local24 = input.decodeNullableSerializableElement(
                            descriptor,
                            24,
                            StringSerializer,
                            local24
                        )
                        bitMask0 = bitMask0 or (0b1 shl 24)
                    }
                    25 -> {
                        // Unlike the branches above, status is decoded without the nullable
                        // wrapper, matching entry 25 of childSerializers.
                        local25 = input.decodeSerializableElement(
                            descriptor,
                            25,
                            Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
                            local25
                        )
                        // 1 shl 25 = 33554432 is the highest bit used. With every branch taken,
                        // the mask equals 67108863, the same value the sequential path sets.
                        bitMask0 = bitMask0 or (0b1 shl 25)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Called on both paths, after the loop exits on DECODE_DONE. Formats use this call to
        // consume or check the end of the structure, so it must come before the object is built.
        input.endStructure(descriptor)

        // the seen-elements mask lets the constructor reject missing required fields
        return Barcode(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
            local9,
            local10,
            local11,
            local12,
            local13,
            local14,
            local15,
            local16,
            local17,
            local18,
            local19,
            local20,
            local21,
            local22,
            local23,
            local24,
            local25
        )
    }

    /**
     * Writes all 26 elements in index order, including those whose value is null. Whether a null
     * is written or dropped is left to the format.
     */
    override fun serialize(encoder: Encoder, value: Barcode) {
        val output = encoder.beginStructure(descriptor)

        // The order of these calls must match the descriptor indices. A swapped index would write
        // a value under another field's name.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.address)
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
        // Status goes through the non-nullable element encoder, matching how it is declared and
        // decoded.
        output.encodeSerializableElement(
            descriptor,
            25,
            Barcode.fieldSerializers[25] as KSerializer<BarcodeStatus>,
            value.status
        )

        // Closes the structure opened by beginStructure. It must be the last call, after all 26
        // elements have been written.
        output.endStructure(descriptor)
    }
}
