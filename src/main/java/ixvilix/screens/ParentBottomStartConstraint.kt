/*
 * A constraint block that pins a composable's bottom and start edges to its parent's.
 */
package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
        ref.start.linkTo(ref.parent.start)
    }
}
