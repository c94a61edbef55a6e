/*
 * Lazily builds the log text announcing that a step update is queued.
 */
package ixvilix.callback

class AddStepMessage(private val step: StepUpdatePayload) : () -> String {
    override fun invoke(): String = describe()

    fun describe(): String = "Adding step: $step update into OperationalQueue"
}
