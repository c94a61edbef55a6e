/*
 * Handles a chosen country: it records the action, stores the pair as the selection, then hides
 * the keyboard.
 */
package ixvilix.components

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ixvilix.docv.core.DocvCore
import ixvilix.capture2.CountrySelectBase
import ixvilix.capture2.CaptureScreenViewModel

internal class SelectResultAction(
    private val stateHolder: CountrySelectBase,
    private val selectedResult: Pair<String, String>,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless stateHolder is a CaptureScreenViewModel, and
        // only the pair's first string is recorded.
        DocvCore.instance.recordUserAction(
            (stateHolder as CaptureScreenViewModel).screenType,
            (selectedResult).first,
        )
        stateHolder.selectedCountry.value = selectedResult
        keyboardController?.hide()
    }
}
