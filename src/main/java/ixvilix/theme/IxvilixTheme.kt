/*
 * Applies the app typography through MaterialTheme and picks the primary button color from the
 * session's workflow theme, falling back to a default color.
 */
package ixvilix.theme

import android.graphics.Color as AndroidColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.workflow.WorkflowTheme
import ixvilix.cache.Injection

/**
 * Evaluated once, when this file's top-level state is first initialized; the session resolves
 * immediately despite the lazy delegate.
 */
val currentWorkflowTheme: WorkflowTheme? = run {
    val session: ISession by Injection.lazyResolve()
    session.workflowOrNull()?.theme
}

@Composable
fun IxvilixTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        typography = AppTypography.typography,
        content = content
    )
}

fun primaryButtonColor(): Color {
    return if (currentWorkflowTheme?.primaryButtonColor != null) {
        val colorString = currentWorkflowTheme?.primaryButtonColor!!
        val color = AndroidColor.parseColor(colorString)
        Color(color)
    } else {
        AppColors.DefaultPrimaryButton
    }
}
