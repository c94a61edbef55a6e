/*
 * Handles a step-start payload by uploading the metadata for the step's type with retries. On
 * success it records the returned step through StepAddAction, and on failure it puts the payload
 * back in the queue through RequestFailureHandler.
 */
package ixvilix.callback

import ixvilix.api.HttpClientModule
import ixvilix.api.HttpModuleContract
import ixvilix.api.ResultRetryHelper
import ixvilix.api.StepMetadataUploader
import ixvilix.api.StepRequest
import ixvilix.cache.Injection

class MetadataSendAction(private val store: StepUploader, private val event: StepStartPayload) {
	suspend operator fun invoke() {
		val httpClient = Injection.resolve<HttpModuleContract<*>>()
		val stepRequest = StepRequest(event.type)

		// The resolved client must be an HttpClientModule, otherwise the cast throws
		// ClassCastException.
		val stepMetadataUploader = StepMetadataUploader(httpClient as HttpClientModule, stepRequest)

		val result =
			ResultRetryHelper.retryBlock { stepMetadataUploader.upload() }
		result.async(StepAddAction(store, event)::invoke).onFail(RequestFailureHandler(store, event))
	}
}
