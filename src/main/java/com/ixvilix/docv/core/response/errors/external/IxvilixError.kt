package com.ixvilix.docv.core.response.errors.external

/**
 * Base of the SDK's errors. Each group adds its offset to [code]; each error has its message.
 */
abstract class IxvilixError : Exception() {
    open val code: Int
        get() = BASE_CODE

    companion object {
        const val BASE_CODE = 10000
    }
}
