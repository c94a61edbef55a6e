package ixvilix.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsDesignInfo(
    val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Makes the measurer the design info provider of this semantics node.
        semantics.designInfoProvider = measurer
    }
}
