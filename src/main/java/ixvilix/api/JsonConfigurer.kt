/*
 * Sets kotlinx.serialization JSON options for compact output: unknown keys ignored, lenient
 * parsing, defaults not encoded, nulls written explicitly, alternative names accepted and special
 * floating-point values rejected.
 */
package ixvilix.api

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = false
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.allowStructuredMapKeys = false
        builder.prettyPrint = false
        builder.explicitNulls = true
        builder.coerceInputValues = false
        builder.useArrayPolymorphism = false
        builder.allowSpecialFloatingPointValues = false
        builder.useAlternativeNames = true
    }
}
