/*
 * Pins a constrained composable's top and start edges to its parent's top and start.
 */
package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentTopStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
