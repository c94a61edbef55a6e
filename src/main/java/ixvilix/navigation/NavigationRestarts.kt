package ixvilix.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/*
 * The Kotlin side of the navigation host: the back handler as a composable, the back press it
 * swallows, and the restarts Compose calls when the host's groups recompose.
 */

/** Keeps the system back button from leaving the screen it is composed in. */
@Composable
fun HandleBackPress() = NavigationHost.HandleBackPress(currentComposer, 0)

/** The back press on a screen that must not be left: nothing happens. */
object BackPressCallback : () -> Unit {
    override fun invoke() {}
}

class HandleNavigationRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = NavigationHost.HandleNavigation(composer, changed or 1)
}

class HandleBackPressRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = NavigationHost.HandleBackPress(composer, changed or 1)
}
