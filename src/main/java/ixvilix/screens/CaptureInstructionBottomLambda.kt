/*
 * Fills the content slot of the capture instruction Scaffold with the main instructions for the
 * given instruction model.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ixvilix.capture2.DocumentInstructionModel

/**
 * Content element of the Scaffold
 */
class CaptureInstructionBottomLambda(
    private val instructionState: DocumentInstructionModel
) {

    /**
     * This is invoked from the Scaffold's content slot, which is why it takes PaddingValues.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        MainInstructionsContent(instructionViewModel = instructionState)
    }
}
