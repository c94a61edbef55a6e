package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.VerificationScreen
import ixvilix.components.showBottomErrorSheet

class ReadyToSubmitSheetContent(
    val navController: NavController,
    val viewModel: VerificationScreen,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * 0x51 masks bits 0, 4 and 6 of changed. The skip path needs exactly bit 4 set and a skipping
     * composer.
     */
    override operator fun invoke(
        sheetScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end use the same guard, so the trace brackets only this body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -264217738, changed, -1,
                    "com.ixvilix.docv.sdk.view.screens.ReadyToSubmitScreen.<anonymous> (ReadyToSubmitScreen.kt:95)"
                )
            }
            // viewModel must also be a CaptureScreenViewModel, or this cast throws
            // ClassCastException during composition.
            showBottomErrorSheet(
                navController,
                (viewModel as CaptureScreenViewModel).errorMessage,
                composer,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
