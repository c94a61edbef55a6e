/*
 * Formats one metadata item as "key: value" and serves as the joinToString transform in
 * MetadataQueueLog.
 */
package ixvilix.callback

import ixvilix.data.DataItem

object MetaEntryFormatter : (DataItem) -> String {
	private fun formatEntry(it: DataItem): String = "${it.key}: ${it.value}"

	override fun invoke(it: DataItem): String = formatEntry(it)
}
