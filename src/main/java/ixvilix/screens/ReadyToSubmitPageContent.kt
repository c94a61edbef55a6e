package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.capture2.VerificationScreen

class ReadyToSubmitPageContent(
    val navController: NavController,
    val viewModel: VerificationScreen,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * 0x51 = 81 masks bits 0, 4 and 6. Only bit 4 set, plus a skipping composer, takes the skip
     * path.
     */
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -203324001, changed, -1,
                    "com.ixvilix.docv.sdk.view.screens.ReadyToSubmitScreen.<anonymous>.<anonymous> (ReadyToSubmitScreen.kt:101)"
                )
            }
            // paddingValues is dropped here. ReadyToSubmitView receives only viewModel and
            // navController.
            ReadyToSubmitView(
                viewModel = viewModel,
                navController = navController,
                composer = composer,
                changed = 72
            )
            // Paired with the guarded traceEventStart above, so the trace covers only this body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
