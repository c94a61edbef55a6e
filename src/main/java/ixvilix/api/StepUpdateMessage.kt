/*
 * Builds a log text naming the step and the requested status's enum name.
 */
package ixvilix.api

class StepUpdateMessage(
    private val stepId: String,
    private val status: StatusRequest,
) : () -> String {
    fun describe() = "API - Update Step: $stepId to ${status.status.name}"

    override fun invoke() = describe()
}
