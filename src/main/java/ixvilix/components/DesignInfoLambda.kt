package ixvilix.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoLambda(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        // Exposes the measurer as the design info provider in semantics for layout tooling.
        receiver.setDesignInfoProvider(measurer)
    }
}
