/*
 * Failure callback that ignores the error and throws an Exception naming the status that could not
 * be set.
 */
package ixvilix.callback

class StepStatusFailure(private val update: StepUpdatePayload) : (Error) -> Nothing {

	override fun invoke(it: Error): Nothing =
		throw Exception("Can't update current step status to new status: ${update.status}")
}
