/*
 * Appends the byte array as one form part named "body".
 */
package ixvilix.api

import io.ktor.client.request.forms.FormBuilder

internal class FormBodyBuilder(val body: ByteArray) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        builder.append("body", body)
    }
}
