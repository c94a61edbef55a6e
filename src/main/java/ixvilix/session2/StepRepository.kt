package ixvilix.session2

/** The steps of the session and their telemetry are kept by the registered Callback. */
typealias StepRepository = Callback

/** Logged when a step's status changes while no step is current. */
object NoCurrentStepLog : () -> String {
    override fun invoke(): String = "No current step to update"
}
