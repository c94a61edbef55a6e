package ixvilix.screens

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentTopStart : Function1<ConstrainScope, Unit> {
    /**
     * Only top and start are linked. End and bottom are left unconstrained.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
    }
}
