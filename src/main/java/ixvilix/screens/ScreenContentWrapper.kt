package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentWrapper(
    val titleId: Int,
    val sectionId: String,
    val captureTypeId: String,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming Int and passes on the captured changedFlags with bit 0 set.
     */
    override fun invoke(composer: Composer, _unused: Int) {
        showTitleSection(titleId, sectionId, captureTypeId, composer, updateChangedFlags(changedFlags or 1))
    }
}
