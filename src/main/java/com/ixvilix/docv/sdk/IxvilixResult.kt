/*
 * Models the three outcomes a workflow run can report: completion with a transaction id, a thrown
 * exception, or an error with a message, optional code and optional transaction id.
 */
package com.ixvilix.docv.sdk

import com.ixvilix.docv.core.response.errors.external.IIxvilixError

sealed class IxvilixResult {
    data class Complete(val transactionId: String) : IxvilixResult()
    data class Exception(val exception: kotlin.Exception) : IxvilixResult() {
        private val message = exception.message

        /**
         * Only the exception's message is printed, not the full exception.
         */
        override fun toString() = "[Failure.Exception](message=$message)"
    }

    data class Error(
        val message: String,
        val code: Int? = null,
        val transactionId: String? = null
    ) : IxvilixResult() {
        /**
         * Copies fields from an IIxvilixError.Error; a null message makes the !! throw.
         */
        constructor(error: IIxvilixError.Error) : this(
            error.message!!,
            error.code,
            error.transactionId
        )

        override fun toString() = "[Failure.Error-$code](code=$code, message=$message)"
    }
}
