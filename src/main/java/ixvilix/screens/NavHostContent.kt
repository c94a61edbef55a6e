/*
 * Builds the jurisdiction selection screen: the view model is started once, the scaffold sits
 * inside a modal bottom sheet whose content is this step's error sheet, and a shared event handler
 * drives that sheet. The modal sheet state links the handler to the layout, while the scaffold
 * gets its own separate scaffold state.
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
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.JurisdictionSelect as JurisdictionSelectionViewModel
import ixvilix.components.BottomErrorSheetView
import ixvilix.shared.LaunchedEffectEventHandling

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JurisdictionSelectionScreen(navController: NavController) {
    // viewModel() takes the instance from the current owner, so the same one survives
    // recomposition and is shared by the sheet and the scaffold.
    val viewModel: JurisdictionSelectionViewModel = viewModel()

    // Keyed on Unit, so startScreen runs once when this composable enters the composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.startScreen {}
    }

    val sheetState = rememberScaffoldState()
    // Half-expanded is both skipped and refused by confirmValueChange, so the sheet only moves
    // between hidden and expanded.
    val actualSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val themedPadding= Modifier
        .background(Color.White)
        .statusBarsPadding()
        .fillMaxHeight()
        .fillMaxWidth()

    ModalBottomSheetLayout(
        modifier = themedPadding,
        sheetContent = {
            // Content of the action sheet: the error sheet of this step
            BottomErrorSheetView.showBottomErrorSheet(navController, viewModel.screenType)
        },
        sheetState = actualSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.size_24),
            topEnd = dimensionResource(R.dimen.size_24)
        )
    ) {
        // Screen contents
        JurisdictionSelectionScaffold(sheetState, navController, viewModel)
    }

    // Handle sheet state based on emitted events
    LaunchedEffectEventHandling.bottomSheetEffect(actualSheetState)
}
