/*
 * Country selection screen, built as a modal bottom sheet layout. The sheet comes from
 * CountrySheetContent and the main content from CountrySelectionScaffold. Both share one
 * CountrySelectScreen view model and the NavController. The sheet starts hidden, and later showing
 * or hiding is driven by LaunchedEffectEventHandling.bottomSheetEffect using the same sheetState.
 */
package ixvilix.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CountrySelectScreen
import ixvilix.shared.LaunchedEffectEventHandling

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun countrySelectionScreen(navController: NavController) {

    val viewModel: CountrySelectScreen = viewModel()
    // Keyed on Unit, so DismissStateCoroutine runs once when the screen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        DismissStateCoroutine(viewModel).invoke()
    }

    val scaffoldState = rememberScaffoldState()
    // skipHalfExpanded limits the sheet to hidden or fully expanded. SheetNeverHiddenLambda
    // decides which requested value changes are accepted.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden,
            confirmValueChange = SheetNeverHiddenLambda,
            skipHalfExpanded = true
        )


    val modifier = Modifier
        .background(Color.White)
        .statusBarsPadding()
        .fillMaxHeight()
        .fillMaxWidth()

    val sheetShape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.size_24),
        topEnd = dimensionResource(id = R.dimen.size_24),
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    ModalBottomSheetLayout(
        sheetContent = {
            CountrySheetContent(navController, viewModel)(this)
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = {
            CountrySelectionScaffold(scaffoldState, navController, viewModel)()
        }
    )

    // This receives the same sheetState that was handed to the layout, so its show and hide calls
    // act on the sheet actually on screen.
    LaunchedEffectEventHandling.bottomSheetEffect(sheetState)
}
