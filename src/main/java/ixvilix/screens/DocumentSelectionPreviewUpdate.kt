package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

internal class DocumentSelectionPreviewUpdate(
    private val earlySharer: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restarts Preview with the captured flags. Bit 0 is set so the call is not skipped.
     */
    override fun invoke(p1: Composer, p2: Int) {
        BiometricPolicyLandingScreen.Preview(
            p1,
            RecomposeScopeImplKt.updateChangedFlags(earlySharer or 1)
        )
    }
}
