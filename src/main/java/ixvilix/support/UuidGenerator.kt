/*
 * Builds a random version 4 UUID string from two random Longs: lo supplies the first three groups,
 * and hi supplies the last two.
 */
package ixvilix.support

import kotlin.random.Random

/**
 *  Generates a random UUID using the UUID v4 format.
 */
fun generate(): String {
    val random = Random.Default
    // Forces bits 12 to 15 of lo to 0100, so the third group always starts with '4'.
    val lo = ((random.nextLong() and 0x000000000000f000L.inv()) or 0x0000000000004000L)
    // Sets the top two bits to 10, so the fourth group starts with 8, 9, a or b.
    val hi = ((random.nextLong() and 0x3fffffffffffffffL) or Long.MIN_VALUE)

    // 36 characters hold 32 hex digits and four dashes.
    val buffer = StringBuilder(36 + 2)
    appendHex(lo ushr 32, 4, buffer)
    buffer.append('-')
    appendHex(lo ushr 16 and 0xffffL, 2, buffer)
    buffer.append('-')
    appendHex(lo and 0xffffL, 2, buffer)
    buffer.append('-')
    appendHex(hi shr 48 and 0xffffL, 2, buffer)
    buffer.append('-')
    appendHex(hi and 0xffffffffffffL, 6, buffer)

    return buffer.toString()
}
