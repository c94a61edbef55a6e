/*
 * Produces a text line naming the type of the requested step.
 */
package ixvilix.api

public class CreateStepMessage(public val step: StepRequest) : () -> String {
    override fun invoke(): String {
        return "API - Create Step: ${step.type.name}"
    }
}
