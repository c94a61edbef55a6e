/*
 * Composable footer that renders the instruction row items for the given document instruction
 * model.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import ixvilix.capture2.DocumentInstructionModel

@Composable
internal fun MainInstructionsFooter(instructions: DocumentInstructionModel) {
    InstructionsRowItems(instructions)
}
