/*
 * Builds a transfer-speed message lazily; speed is sizeMb / durationSeconds, so 10.0 MB over 4.0
 * seconds gives 2.5.
 */
package ixvilix.config

class TransferSpeedMessage(
    private val sizeMb: Double,
    private val durationSeconds: Double
) : () -> String {
    override fun invoke(): String =
        "Transfer Speed (MBps): ${sizeMb / durationSeconds}, " +
                "size (MB): $sizeMb, download duration (Seconds): $durationSeconds"
}
