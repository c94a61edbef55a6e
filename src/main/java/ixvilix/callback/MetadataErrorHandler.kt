/*
 * Error callback that wraps the error in MetadataErrorLog and logs it as a warning through the
 * uploader's logger.
 */
package ixvilix.callback

import ixvilix.config.DocvLogger

class MetadataErrorHandler(private val store: StepUploader) : (Error) -> Unit {
	override fun invoke(it: Error) {
		(store.configProvider as DocvLogger).logWarning(MetadataErrorLog(it))
	}
}
