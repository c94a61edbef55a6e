/*
 * Holds recognized document data such as numbers, dates, issuer, nationality and status as one
 * kotlinx-serializable value, with nullable fields allowed to be absent.
 */
package ixvilix.model

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.serializers.DatePeriodIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializes under the given serial name instead of the Kotlin class name, and writes both date
 * fields as ISO 8601 period strings such as P1Y2M3D, or null.
 */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.recognition.model.Mrz")
data class Mrz(
    val age: Int,
    val alienNumber: String?,
    val applicationReceiptNumber: String?,
    @Serializable(with = DatePeriodIso8601Serializer::class)
    val dateOfBirth: DatePeriod?,
    @Serializable(with = DatePeriodIso8601Serializer::class)
    val dateOfExpiry: DatePeriod?,
    val documentCode: String?,
    val documentNumber: String?,
    val mrtdType: MrtdType,
    val gender: String,
    val immigrantCaseNumber: String,
    val issuer: String,
    val issuerName: String,
    val text: String,
    val nationality: String?,
    val nationalityName: String?,
    val status: MrzStatus
)
