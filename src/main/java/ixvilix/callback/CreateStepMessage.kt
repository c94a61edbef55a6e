/*
 * Lazily builds the log text announcing a step creation, named by its type.
 */
package ixvilix.callback

class CreateStepMessage(private val step: StepStartPayload) : () -> String {
    override fun invoke(): String = describe()

    fun describe(): String = "Adding step: ${step.type} create into OperationalQueue"
}
