package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenSectionContent(
    val titleRes: Int,
    val subtitleRes: Int,
    val noteRes: Int,
    val swipeIconRes: String,
    val actionLabelRes: String,
    val tapIconRes: String,
    val changedFlags: Int,
    val scrollFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. changedFlags is passed on with bit 0 set, while scrollFlags
     * passes through unchanged.
     */
    override fun invoke(composer: Composer, _unused: Int) {
        showPolicyRowItem(
            titleRes,
            subtitleRes,
            noteRes,
            swipeIconRes,
            actionLabelRes,
            tapIconRes,
            composer,
            updateChangedFlags(changedFlags or 1),
            scrollFlags
        )
    }
}
