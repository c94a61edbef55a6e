package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.capture2.CountrySelectScreen
import ixvilix.components.ListSelectionView

class CountrySelectionContent(
    val navController: NavController,
    val viewModel: CountrySelectScreen,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * 0x51 = 81 covers bits 0, 4 and 6. Skipping happens only when bit 4 alone is set and the
     * composer is skipping.
     */
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1503608829, changed, -1,
                    "com.ixvilix.docv.sdk.view.screens.CountrySelectionScreen.<anonymous>.<anonymous> (CountrySelectionScreen.kt:65)"
                )
            }
            // paddingValues is never read, so the Scaffold padding does not reach the list view.
            ListSelectionView(navController, viewModel, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
