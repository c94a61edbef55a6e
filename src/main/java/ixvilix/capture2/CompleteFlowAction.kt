package ixvilix.capture2

import ixvilix.base.AbstractBase

internal class CompleteFlowAction(private val screen: VerificationScreen) {

    /**
     * base is unused; this only reports the screen's step completed without data.
     */
    suspend operator fun invoke(base: AbstractBase) {
        screen.completeFlow(null)
    }
}
