package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import ixvilix.capture2.DocumentSelectScreen

// Re-runs the screen on recomposition with the captured arguments and the changed bit forced.
class DocumentSelectionContent(
    val state: DocumentSelectScreen,
    val documentType: DocumentType,
    val navController: NavController,
    val changedFlags: Int,
) : kotlin.Function2<Composer?, Int, Unit> {
    /**
     * The incoming index is ignored; only the flags captured at creation, with bit 0 forced on,
     * reach addSecondaryDocType.
     */
    override fun invoke(composer: Composer?, index: Int) {
        addSecondaryDocType(
            state,
            documentType,
            navController,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
