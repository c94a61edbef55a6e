package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController

// Re-runs the screen on recomposition with the captured arguments and the changed bit forced.
class NavScreenContent(
    val navController: NavController,
    val flag: Boolean,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed argument is ignored; the flags captured at creation, with bit 0 forced on, are
     * passed on.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        CaptureInstructionScreen(
            navController,
            flag,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
