/*
 * A ConstraintLayout constraint block that stretches an element vertically between two references.
 */
package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainTopBottomConstraint(
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(anchor: ConstrainScope) {
        anchor.top.linkTo(topRef.top)
        // The bottom is linked to bottomRef's top rather than its bottom, so the element ends
        // where bottomRef begins.
        anchor.bottom.linkTo(bottomRef.top)
    }
}
