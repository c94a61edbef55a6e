package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController

class NavigationBarContent(
    val navController: NavController,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores its Int argument and passes the captured changedFlags with bit 0 forced on.
     */
    override fun invoke(composer: Composer, _unused: Int) {
        countrySelectionScreen(
            navController,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
