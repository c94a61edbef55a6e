package ixvilix.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import ixvilix.capture2.ThemedSessionState
import ixvilix.shared.CaptureResult

internal class DocumentImageRowUpdate(
    private val index: Int,
    private val image: CaptureResult,
    private val direction: String,
    private val imageUrl: ThemedSessionState,
    private val shape: Int,
    private val content: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restarts DocumentImageRow with the captured arguments. shape is passed as the changed flags,
     * with bit 0 set to force the run. content is passed unchanged as the last argument.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ixvilix.screens.DocumentImageRow(
            index,
            image,
            direction,
            imageUrl,
            p1,
            RecomposeScopeImplKt.updateChangedFlags(shape or 1),
            content
        )
    }
}
