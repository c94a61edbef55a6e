/*
 * Wraps a view model and an enabled flag in a callable object that renders ListViewSearchColumn
 * with both values.
 */
package ixvilix.components

import androidx.compose.runtime.Composable
import ixvilix.capture2.CountrySelectBase

class ContentRecomposeLambda(
    private val viewModel: CountrySelectBase,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        ListViewSearchColumn(viewModel, enabled)
    }
}
