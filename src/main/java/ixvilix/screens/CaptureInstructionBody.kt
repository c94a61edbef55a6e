/*
 * Picks the top bar for the capture instruction screen. It shows either a plain coloured spacer or
 * a back-navigation app bar. Both use the colour returned by the instruction model's
 * getCaptureTimeout as their background.
 */
package ixvilix.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.sdk.R
import ixvilix.cache.Injection
import ixvilix.capture2.DocumentInstructionModel
import ixvilix.components.BackNavigationTopAppBar
import ixvilix.session2.VerificationFlowImpl

/**
 * Top bar for the CaptureInstructionScreen
 */
class CaptureInstructionBody(
    private val isRemote: Boolean,
    private val instructionState: DocumentInstructionModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // Because && short-circuits, Injection is consulted only when isRemote is true. The
        // spacer, which offers no back button, appears only for a remote flow that is not
        // selfie-only.
        if (isRemote && !(Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl).isSelfieOnly()) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.size_56))
                    .fillMaxWidth()
                    .background(instructionState.getCaptureTimeout())
            )
        } else {
            // In every other case, a back-navigation bar bound to navController is shown.
            BackNavigationTopAppBar(
                navController = navController,
                backgroundColor = instructionState.getCaptureTimeout()
            )
        }
    }
}
