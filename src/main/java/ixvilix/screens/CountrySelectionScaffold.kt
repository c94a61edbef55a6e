package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import ixvilix.capture2.CountrySelectScreen

/**
 * Scaffold body for country selection. The top bar gets only navController, and the content gets
 * navController and viewModel.
 */
class CountrySelectionScaffold(
    val scaffoldState: ScaffoldState,
    val navController: NavController,
    val viewModel: CountrySelectScreen,
) : Function2<Composer, Int, Unit> {
    /**
     * 0xb masks bits 0, 1 and 3 of changed. Skipping needs exactly bit 1 set and a skipping
     * composer.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1640306949, changed, -1,
                    "com.ixvilix.docv.sdk.view.screens.CountrySelectionScreen.<anonymous> (CountrySelectionScreen.kt:60)"
                )
            }
            // The content key 1503608829 is the same key that CountrySelectionContent passes to
            // traceEventStart.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = composableLambda(
                    composer, -1915230762, true,
                    CountrySelectionTopBar(navController)
                ) as @Composable () -> Unit,
                content = composableLambda(
                    composer, 1503608829, true,
                    CountrySelectionContent(navController, viewModel)
                ) as @Composable (PaddingValues) -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
