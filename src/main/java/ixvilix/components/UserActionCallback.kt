/*
 * Wraps an action so that each invocation first records the step type and localized key through
 * the DocvCore instance and then runs onAction.
 */
package ixvilix.components

import com.ixvilix.docv.core.DocvCore
import ixvilix.api.StepType

class UserActionCallback(
    private val actionKey: StepType,
    private val localizedKey: String,
    private val onAction: () -> Unit
) : () -> Unit
{
    override fun invoke() {
        DocvCore.instance
            .recordUserAction(actionKey, localizedKey)
        onAction()
    }
}
