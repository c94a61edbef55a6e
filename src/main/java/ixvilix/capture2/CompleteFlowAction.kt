/*
 * Suspendable action that completes the screen's flow without attaching data.
 */
package ixvilix.capture2

internal class CompleteFlowAction(private val screen: VerificationScreen) {

    suspend operator fun invoke(base: Any?) {
        screen.completeFlow(null)
    }
}
