package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentTypeSelectViewModel
import ixvilix.components.showBottomErrorSheet

class GovernmentIdSheetContent(
    val navController: NavController,
    val viewModel: DocumentTypeSelectViewModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * With 0x51 only bits 0, 4 and 6 count. Exactly bit 4 set, together with a skipping composer,
     * reuses the earlier output.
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
            // Both trace calls check isTraceInProgress, so start and end stay paired around this
            // body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -205091934, changed, -1,
                    "com.ixvilix.docv.sdk.view.screens.GovernmentIDSelectionScreen.<anonymous> (GovernmentIDSelectionScreen.kt:57)"
                )
            }
            // viewModel must also be a CaptureScreenViewModel, otherwise this cast throws during
            // composition.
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
