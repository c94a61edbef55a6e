/*
 * Draws a clear button at the end of a search field while the field holds text. Tapping the button
 * empties the field and sets the shared visibility flag to false, and its close icon comes from
 * TrailingIconSlot.
 */
package ixvilix.components

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import com.ixvilix.docv.sdk.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

class TrailingIconContent(
    private val fieldState: MutableState<TextFieldValue>,
    private val visibleState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading fieldState here ties the button to the text, so it appears on the first typed
        // character and disappears once the text is empty.
        if (fieldState.value.text.isNotEmpty()) {
            // The click resets the field to a fresh empty TextFieldValue, which also drops the
            // cursor position, and then clears visibleState. The empty text removes the button on
            // the next composition.
            IconButton(
                onClick = {
                    fieldState.value = TextFieldValue("")
                    visibleState.value = false
                },
                modifier = Modifier.testTag("Trailing icon"),
                content = TrailingIconSlot.icon
            )
        }
    }
}

/** The search field's clear button face. */
object TrailingIconSlot {
    /**
     * The contentDescription gives accessibility services a label for an otherwise image-only
     * button.
     */
    val icon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_close_icon), contentDescription = "Clear search")
    }
}
