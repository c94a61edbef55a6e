/*
 * Writes the low bytes of a Long as lowercase hexadecimal, two digits per byte, most significant
 * byte first.
 */
package ixvilix.support

/** Encode n 8-bit bytes as hexadecimal in big-endian order. */
fun appendHex(value: Long, byteCount: Int, out: StringBuilder) {
    for (byte in 0 until byteCount) {
        // Shifts the wanted byte to the bottom; for example, value 0x1234 with byteCount 2 gives
        // 0x12, then 0x1234, whose low eight bits are 0x34.
        val byteValue = (value ushr (( byteCount - byte - 1) * 8)).toInt()
        val high = byteValue shr 4 and 0xf
        val low = byteValue and 0xf
        out.append(high.toDigitChar())
        out.append(low.toDigitChar())
    }
}

private fun Int.toDigitChar(): Char {
    return when (this) {
        in 0..9 -> '0' + this
        in 10..15 -> 'a' + (this - 10)
        else -> error("Invalid digit: $this")
    }
}
