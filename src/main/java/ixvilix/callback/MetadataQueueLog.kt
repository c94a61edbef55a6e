/*
 * Builds a log message listing every metadata entry as comma-separated pairs, so items a=1 and b=2
 * give "a: 1, b: 2".
 */
package ixvilix.callback

class MetadataQueueLog(private val metadata: MetadataPayload) : () -> String {
	private fun buildMessage(): String {
		return "Adding Metadata into NetworkQueue: " +
			metadata.metadata.joinToString(", ", transform = MetaEntryFormatter)
	}

	override fun invoke(): String = buildMessage()
}
