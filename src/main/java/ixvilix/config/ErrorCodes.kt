/*
 * Finds the ErrorCode whose name equals the uppercased code, else ErrorCode.EU.
 */
package ixvilix.config

object ErrorCodes {
    fun fromCode(code: String): ErrorCode =
        ErrorCode.entries.firstOrNull { code.uppercase() == it.name } ?: ErrorCode.EU
}
