/*
 * Composable that passes the document name, capture UI type and verification screen straight to
 * RowItemView.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import ixvilix.capture2.VerificationScreen
import ixvilix.shared.CaptureUiType

@Composable
fun ScreenWithArgsUpdate(
    documentName: String,
    model: CaptureUiType,
    viewModel: VerificationScreen,
) {
    RowItemView(documentName, model, viewModel)
}
