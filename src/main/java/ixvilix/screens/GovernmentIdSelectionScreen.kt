/*
 * Builds a full-screen modal bottom sheet layout whose sheet and main body share one
 * DocumentTypeSelectViewModel, taken from the current ViewModelStoreOwner. On first composition, a
 * launched effect runs SubmitEffect with that view model. The sheet starts hidden and skips the
 * half-expanded state, and its confirmValueChange is SheetNeverExpanded, which answers false to
 * every proposed value.
 */
package ixvilix.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.DocumentTypeSelectViewModel
import ixvilix.shared.LaunchedEffectEventHandling

@Composable
fun Content(navController: NavController) {
    val current = LocalViewModelStoreOwner.current
    // With a null key and null factory, the view model is looked up by class in that owner's
    // store, so recompositions get the same instance; checkNotNull throws IllegalStateException
    // with the message when no owner is provided.
    val documentTypeSelectViewModel = viewModel(
        modelClass = DocumentTypeSelectViewModel::class.java,
        viewModelStoreOwner = checkNotNull(current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = null,
        factory = null,
    )
    // Keyed on Unit, the effect starts once when Content enters composition, is not restarted on
    // recomposition, and is cancelled when Content leaves.
    LaunchedEffect(key1 = Unit) {
        SubmitEffect(documentTypeSelectViewModel)(this)
    }
    val scaffoldState = rememberScaffoldState()
    // One sheet state is shared by the layout and the bottom sheet effect.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetNeverExpanded, skipHalfExpanded = true
    )
    ModalBottomSheetLayout(
        sheetContent = { GovernmentIdSheetContent(navController, documentTypeSelectViewModel)(this) },
        modifier = Modifier
            .background(Color.White)
            .statusBarsPadding()
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24),
            bottomEnd = 0.dp, bottomStart = 0.dp
        ),
        content = {
            GovernmentIdSelectionContent(
                scaffoldState,
                navController,
                documentTypeSelectViewModel,
            )()
        },
    )
    // Called after the layout, so the effect works with the same sheet state the layout is already
    // using.
    LaunchedEffectEventHandling.bottomSheetEffect(
        modalSheetState = sheetState
    )
}
