/*
 * Composable that renders only the document title and takes no arguments or flags.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable

@Composable
internal fun ScreenUpdateWithFlags() {
    documentTitle()
}
