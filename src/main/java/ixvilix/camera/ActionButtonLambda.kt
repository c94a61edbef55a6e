/*
 * Holds the arguments of one bottomSheetCard call, so invoking the object from a composable draws
 * that same card each time.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable

/**
 * Re-runs [bottomSheetCard] with the stored arguments.
 */
class ActionButtonLambda(
    private val label: String,
    private val description: String,
    private val content: @Composable () -> Unit,
    private val testTag: String,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        bottomSheetCard(label, description, content, testTag, enabled)
    }
}
