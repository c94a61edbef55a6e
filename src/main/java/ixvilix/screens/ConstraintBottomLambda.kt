package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the section's top below the referenced element
 */
class ConstraintBottomLambda(
    private val pickerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Only the top is linked; start, end and bottom stay free for the caller.
     */
    override fun invoke(anchor: ConstrainScope) {
        anchor.top.linkTo(pickerRef.bottom)
    }
}
