package ixvilix.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Exposes the measurer as design info in semantics for layout tooling.
        receiver.designInfoProvider = measurer
    }
}
