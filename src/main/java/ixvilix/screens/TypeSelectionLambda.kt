/*
 * Captures a document type and controller so a no-argument click callback can report that
 * selection to the handler's onDocumentSelected.
 */
package ixvilix.screens

import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import ixvilix.capture2.DocumentSelectScreen

internal class TypeSelectionLambda(
    private val handler: DocumentSelectScreen,
    private val type: DocumentType,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        handler.onDocumentSelected(type, navController)
    }
}
