/*
 * Supplies a warning text naming a step, as a lazily built () -> String message.
 */
package ixvilix.config

import com.ixvilix.docv.core.ui.Step

class StepStateMessage(private val step: Step) : () -> String {
    override fun invoke(): String = "TEGRIDY PROBLEM! Step has been left on STARTED and is not " +
            "the current step: current step - $step"
}
