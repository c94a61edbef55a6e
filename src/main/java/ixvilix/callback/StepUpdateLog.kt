/*
 * Builds, only when invoked, a debug message in the form "<type> - <id> for update" for the step
 * being updated.
 */
package ixvilix.callback

import com.ixvilix.docv.core.ui.Step

class StepUpdateLog(private val step: Step) : () -> String {
    private fun buildMessage(): String = "${step.type} - ${step.id} for update"

    override fun invoke(): String = buildMessage()
}
