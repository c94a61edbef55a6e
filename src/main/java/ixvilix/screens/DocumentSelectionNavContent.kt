package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import ixvilix.components.BackNavigationTopAppBarKt

internal class DocumentSelectionNavContent(
    private val nav: NavController
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when the masked flags equal 2 and the composer allows skipping. Otherwise it draws
        // the back bar.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            BackNavigationTopAppBarKt.BackNavigationTopAppBar(nav, 0L, p1, 8, 2)
        }
    }
}
