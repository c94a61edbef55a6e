/*
 * Builds the log text for a manual switch, naming the session's class.
 */
package ixvilix.capture

class ManualSwitchMessage(private val session: CaptureViewModelBase) : () -> String {

    override fun invoke(): String {
        return "Switch to manual ${session::class.simpleName}"
    }
}
