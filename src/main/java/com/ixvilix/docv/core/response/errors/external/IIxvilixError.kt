/*
 * Carries an error's message, numeric code and optional transaction id.
 */
package com.ixvilix.docv.core.response.errors.external

interface IIxvilixError {
    data class Error(
        val message: String?,
        val code: Int?,
        val transactionId: String? = null
    ) : IIxvilixError
}
