/*
 * Draws a full-width, fixed-height rounded Material button whose label comes from a string
 * resource and whose clicks go through a debounce wrapper. The step and the resource's entry name
 * are paired with onClick in a remembered UserActionCallback, and that callback is what the button
 * actually invokes. Disabled colors come from AppColors, and ButtonTextContent draws the label.
 */
package ixvilix.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ixvilix.docv.core.internal.patterns.debounce.debounce
import com.ixvilix.docv.sdk.R
import ixvilix.api.StepType
import ixvilix.theme.AppColors
import ixvilix.theme.currentWorkflowTheme
import ixvilix.theme.primaryButtonColor

/**
 * The default textColor comes from the workflow theme's hex string when one is set, otherwise
 * AppColors.buttonContent. parseColor throws IllegalArgumentException if that string is unparseable.
 */
@Composable
fun RoundedButton(
    onClick: () -> Unit,
    step: StepType,
    @StringRes resId: Int,
    textColor: Color = currentWorkflowTheme?.primaryButtonTextColor
        ?.let { Color(android.graphics.Color.parseColor(it)) }
        ?: AppColors.buttonContent,
    backgroundColor: Color = primaryButtonColor(),
    modifier: Modifier,
    enabled: Boolean = true
) {
    // getResourceEntryName throws Resources.NotFoundException when resId does not name a resource,
    // so an invalid id fails here before any text is read.
    val localContext = LocalContext.current
    val resourceEntryName = localContext.resources.getResourceEntryName(resId)
    val text = stringResource(resId)
    // Keyed on step, entry name and onClick, so the callback is rebuilt whenever any of them
    // changes; a caller passing a fresh lambda on each recomposition gets a new callback every
    // time.
    val callback = remember(
        step, resourceEntryName, onClick
    ) {
        UserActionCallback(
            step,
            resourceEntryName,
            onClick
        )
    }
    // The debounce wrapper is bound to a coroutine scope that lives as long as this composable
    // stays in the composition.
    val throttleOnClick = callback.debounce(
        scope = rememberCoroutineScope()
    )
    Button(
        onClick = throttleOnClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = AppColors.outlineColor,
            disabledContentColor = AppColors.disabledContent,
        ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_8)),
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.button_height)),
        elevation = ButtonDefaults.elevation(
            defaultElevation = dimensionResource(id = R.dimen.size_0),
            pressedElevation = dimensionResource(id = R.dimen.size_0),
        )
    ) {
        ButtonTextContent(
            text = text,
            enabled = enabled,
            textColor = textColor,
        )
    }
}
