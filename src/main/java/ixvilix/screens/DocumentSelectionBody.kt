package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

internal class DocumentSelectionBody(
    private val nav: NavController
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // Skips only when the masked flags equal 16 and the composer allows skipping. Otherwise it
        // renders mainView.
        if (p3 and 0x51 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            DocumentSelectionScreenKt.mainView(nav, p2, 8)
        }
    }
}
