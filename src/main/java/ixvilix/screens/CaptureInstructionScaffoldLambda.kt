/*
 * Builds the capture instruction screen as a Material Scaffold. CaptureInstructionBody supplies
 * the top bar and CaptureInstructionBottomLambda supplies the content, and the same instruction
 * model is passed to both.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.DocumentInstructionModel

/**
 * Scaffold of the CaptureInstructionScreen
 */
class CaptureInstructionScaffoldLambda(
    private val scaffoldState: ScaffoldState,
    private val isRemote: Boolean,
    private val instructionState: DocumentInstructionModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // The helper objects are rebuilt on every recomposition. They hold only their constructor
        // values, so nothing carries over between frames.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                CaptureInstructionBody(isRemote, instructionState, navController).invoke()
            },
            content = { paddingValues ->
                CaptureInstructionBottomLambda(instructionState).invoke(paddingValues)
            }
        )
    }
}
