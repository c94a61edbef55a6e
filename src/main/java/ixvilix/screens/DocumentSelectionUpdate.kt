package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

internal class DocumentSelectionUpdate(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restarts BiometricPolicyLandingScreen.Content with the flags captured when the call was
     * scheduled.
     */
    override fun invoke(p1: Composer, p2: Int) {
        BiometricPolicyLandingScreen.Content(
            p1,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
