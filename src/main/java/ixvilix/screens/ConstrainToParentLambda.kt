/*
 * Constraint block that pins an element's top and start edges to its parent's, leaving bottom and
 * end free.
 */
package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

internal object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
