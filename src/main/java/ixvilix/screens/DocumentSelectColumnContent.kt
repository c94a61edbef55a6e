package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.api.StepType
import ixvilix.components.BottomErrorSheetView

class DocumentSelectColumnContent(val navController: NavController) :
    kotlin.Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int,
    ) {
        // Nothing changed since the last composition: skip the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Masking with 0x51 keeps bits 0, 4 and 6; exactly 16 needs bit 4 set and bits 0 and 6
            // clear.
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded by the tracing check, so an event is recorded only
            // while tracing runs.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2133499136,
                    changed,
                    -1,
                    "com.ixvilix.docv.sdk.view.screens.DocumentSelectionScreen.<anonymous> (DocumentSelectionScreen.kt:85)"
                )
            }
            BottomErrorSheetView.showBottomErrorSheet(
                navController,
                StepType.DOCUMENT_SELECT,
                composer,
                56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
