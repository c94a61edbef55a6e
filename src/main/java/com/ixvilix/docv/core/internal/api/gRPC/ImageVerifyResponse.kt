/*
 * Declares a response that reports whether verification succeeded.
 */
package com.ixvilix.docv.core.internal.api.gRPC

interface ImageVerifyResponse {
    fun verifySuccess() : Boolean
}
