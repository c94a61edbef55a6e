/*
 * Composable instructions section that shows only the start button for the given instruction
 * model.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import ixvilix.capture2.DocumentInstructionModel

@Composable
internal fun MainInstructionsSection(instructions: DocumentInstructionModel) {
    StartButton(instructions)
}
