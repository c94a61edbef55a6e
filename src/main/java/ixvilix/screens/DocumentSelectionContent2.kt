package ixvilix.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import com.ixvilix.docv.sdk.R
import ixvilix.camera.ColumnMeasurePolicy
import ixvilix.camera.ColumnContentSlot
import ixvilix.camera.ColumnHashUpdater
import ixvilix.camera.NodeSetter
import ixvilix.components.ButtonComponents
import ixvilix.shared.TopBannerView
import ixvilix.capture2.BaseScreenState
import ixvilix.capture2.ExtendedDocSwitch
import ixvilix.capture2.VerificationScreen
import ixvilix.shared.CaptureUiType

/**
 * Content of a ConstraintLayout with three regions: a banner column at the top, a review column in
 * the centre, and a submit button column at the bottom.
 */
internal class DocumentSelectionContent2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: VerificationScreen,
    private val session: ISession,
    private val navController: NavController
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The masked flags must equal exactly 2 and the composer must allow skipping. Any other
        // flag value makes the whole body run again.
        if (p2 and 11 xor 2 == 0 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        // This is read before reset so that the check at the end can tell whether this pass
        // changed the layout helpers.
        val hashCodeBefore = scope.helpersHashCode

        // Clears the references from the previous pass, so createRefs hands out the same three
        // refs on every pass.
        scope.reset()
        val companion = scope
        val createRefsFor = companion.createRefs()
        val topRef = createRefsFor.component1()
        val centerRef = createRefsFor.component2()
        val bottomRef = createRefsFor.component3()
        val companion2 = Modifier.Companion

        val modifier5 = scope.constrainAs(
            SizeKt.`wrapContentHeight$default`(companion2, null, false, 3, null),
            topRef,
            ConstrainToParentTopStart
        )
        // Each column opens three groups: this one, -1323940314 and 2058660585. It closes them,
        // with endNode between, in reverse order. Unbalanced start and end calls corrupt the slot
        // table.
        p1.startReplaceableGroup(-483455358)
        val top = Arrangement.INSTANCE.top
        // Also opens the -1323940314 group
        val columnVMP = ColumnMeasurePolicy.of(Alignment.Companion, top, p1, 0, -1323940314)
        val key = ComposablesKt.getCurrentCompositeKeyHash(p1, 0)
        val compositionLocalMap = p1.currentCompositionLocalMap
        val factory2 = ComposeUiNode.Companion.Constructor
        val composed2 = LayoutKt.modifierMaterializerOf(modifier5)
        if (p1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        p1.startReusableNode()
        // A node is created only on first insertion. On later passes the existing node is reused.
        if (p1.inserting) {
            p1.createNode(factory2)
        } else {
            p1.useNode()
        }
        val updater2 = Updater.constructor_impl(p1)
        val block3 = NodeSetter.setPolicyAndLocals(ComposeUiNode.Companion, updater2, columnVMP, updater2, compositionLocalMap)
        // The column is updated only on first insertion or when the composite key hash differs
        // from the stored one.
        if (updater2.inserting || updater2.rememberedValue() != key) {
            ColumnHashUpdater.update(key, updater2, key, block3)
        }
        val skippableUpdater = SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p1))
        // Also opens the 2058660585 group
        ColumnContentSlot.materialize(0, composed2, skippableUpdater, p1, 2058660585)
        val columnScope = ColumnScopeInstance.INSTANCE
        val docType = this.state.session.getDocumentType()
        // A null document type gives -1, which falls through to the government ID banner.
        val j = if (docType != null) ExtendedDocSwitch.`$SwitchMap$com$ixvilix$docv$core$ui$DocumentType`[docType.ordinal] else -1
        TopBannerView.render(
            when (j) {
                1 -> R.drawable.dl_banner
                2 -> R.drawable.passport_banner
                3 -> R.drawable.visa_banner
                else -> R.drawable.gov_id_banner
            },
            "Top banner Icon",
            p1,
            48
        )
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(
                companion2,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.size_32, p1, 0)
            ),
            p1,
            0
        )
        // Closes 2058660585, the node, then -1323940314 and -483455358, matching the opening
        // order.
        p1.endReplaceableGroup()
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
        val paddedModifier = PaddingKt.`padding_VpY3zN4$default`(
            SizeKt.`fillMaxSize$default`(
                companion2,
                0f,
                1,
                null
            ),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.size_24, p1, 0),
            0f,
            2,
            null
        )
        // The centre constraint is remembered and keyed on topRef, so a new instance is built only
        // when topRef changes or nothing is stored yet.
        p1.startReplaceableGroup(1157296644)
        val changed = p1.changed(topRef)
        var centerConstraint = p1.rememberedValue()
        if (changed || centerConstraint === Composer.Empty) {
            centerConstraint = CenterConstraint(topRef)
            p1.updateRememberedValue(centerConstraint)
        }
        p1.endReplaceableGroup()
        // Unchecked cast. The slot written above only ever receives a CenterConstraint.
        @Suppress("UNCHECKED_CAST")
        val modifier7 = scope.constrainAs(
            paddedModifier,
            centerRef,
            centerConstraint as Function1<ConstrainScope, Unit>
        )
        p1.startReplaceableGroup(-483455358)
        val columnVMP2 = ColumnMeasurePolicy.of(Alignment.Companion, top, p1, 0, -1323940314)
        val key2 = ComposablesKt.getCurrentCompositeKeyHash(p1, 0)
        val compositionLocalMap2 = p1.currentCompositionLocalMap
        val composed3 = LayoutKt.modifierMaterializerOf(modifier7)
        if (p1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(factory2)
        } else {
            p1.useNode()
        }
        val updater3 = Updater.constructor_impl(p1)
        val block5 = NodeSetter.setPolicyAndLocals(ComposeUiNode.Companion, updater3, columnVMP2, updater3, compositionLocalMap2)
        if (updater3.inserting || updater3.rememberedValue() != key2) {
            ColumnHashUpdater.update(key2, updater3, key2, block5)
        }
        val skippableUpdater2 = SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p1))
        ColumnContentSlot.materialize(0, composed3, skippableUpdater2, p1, 2058660585)
        CaptureInstructionScreenKt.ReviewHeader(p1, 0)
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(
                companion2,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.size_32, p1, 0)
            ),
            p1,
            0
        )
        // Each optional row sits in its own replaceable group, so a row appearing or disappearing
        // does not shift the slots of the rows after it.
        p1.startReplaceableGroup(781522673)
        // The front row is shown only when at least one front image has been captured.
        if (!this.session.captured(SessionImageType.DOCUMENT_FRONT).isEmpty()) {
            val docType2 = this.state.session.getDocumentType()
            // This mapping differs from the banner one. Here 2, 3 and 4 select passport, visa and
            // travel document. Everything else, including 1 and -1, selects the document front.
            // Both mappings read the same table.
            var j2 = if (docType2 != null) ExtendedDocSwitch.`$SwitchMap$com$ixvilix$docv$core$ui$DocumentType`[docType2.ordinal] else -1
            val title = StringResources_androidKt.stringResource(VerificationScreen.titleResForCaptureType(
                when (j2) {
                    2 -> CaptureUiType.PASSPORT
                    3 -> CaptureUiType.VISA
                    4 -> ixvilix.shared.CaptureUiType.TRAVEL_DOCUMENT
                    else -> CaptureUiType.DOCUMENT_FRONT
                }
            ), p1, 0)
            val docType3 = this.state.session.getDocumentType()
            // This is the same mapping as the title mapping, computed again for the capture type.
            // The two must stay identical, or the title and the row type will disagree.
            var j3 = if (docType3 != null) ExtendedDocSwitch.`$SwitchMap$com$ixvilix$docv$core$ui$DocumentType`[docType3.ordinal] else -1
            val cUI = when (j3) {
                2 -> CaptureUiType.PASSPORT
                3 -> CaptureUiType.VISA
                4 -> ixvilix.shared.CaptureUiType.TRAVEL_DOCUMENT
                else -> CaptureUiType.DOCUMENT_FRONT
            }
            CaptureInstructionScreenKt.CapturedImageRow(title, cUI, this.state, p1, 0x200)
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(
                    companion2,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, p1, 0)
                ),
                p1,
                0
            )
        }
        p1.endReplaceableGroup()
        p1.startReplaceableGroup(781523273)
        if (!this.session.captured(SessionImageType.DOCUMENT_BACK).isEmpty()) {
            // The label is a literal string, not a resource, so it is not localised.
            CaptureInstructionScreenKt.CapturedImageRow("Back of ID", CaptureUiType.DOCUMENT_BACK, this.state, p1, 566)
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(
                    companion2,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, p1, 0)
                ),
                p1,
                0
            )
        }
        p1.endReplaceableGroup()
        p1.startReplaceableGroup(781523687)
        // The selfie row has no spacer of its own. It relies on the spacer that always follows.
        if (!this.session.captured(SessionImageType.SELFIE).isEmpty()) {
            CaptureInstructionScreenKt.CapturedImageRow("Selfie row", CaptureUiType.SELFIE, this.state, p1, 566)
        }
        p1.endReplaceableGroup()
        // This spacer is added even when no captured rows are shown.
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(
                companion2,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, p1, 0)
            ),
            p1,
            0
        )
        p1.endReplaceableGroup()
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
        val modifier9 = scope.constrainAs(
            PaddingKt.`padding_VpY3zN4$default`(
                SizeKt.height_3ABfNKs(
                    companion2,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.button_height, p1, 0)
                ),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.size_24, p1, 0),
                0f,
                2,
                null
            ),
            bottomRef,
            SubmitConstraint
        )
        p1.startReplaceableGroup(-483455358)
        val columnVMP3 = ColumnMeasurePolicy.of(Alignment.Companion, top, p1, 0, -1323940314)
        val key3 = ComposablesKt.getCurrentCompositeKeyHash(p1, 0)
        val compositionLocalMap3 = p1.currentCompositionLocalMap
        val composed4 = LayoutKt.modifierMaterializerOf(modifier9)
        if (p1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(factory2)
        } else {
            p1.useNode()
        }
        val updater4 = Updater.constructor_impl(p1)
        val block12 = NodeSetter.setPolicyAndLocals(ComposeUiNode.Companion, updater4, columnVMP3, updater4, compositionLocalMap3)
        if (updater4.inserting || updater4.rememberedValue() != key3) {
            ColumnHashUpdater.update(key3, updater4, key3, block12)
        }
        val skippableUpdater3 = SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p1))
        // The bottom column applies its modifier directly and opens 2058660585 itself. The group
        // nesting is the same as in the other two columns.
        composed4(skippableUpdater3, p1, 0)
        p1.startReplaceableGroup(2058660585)
        // state must also be a BaseScreenState, or this cast throws ClassCastException.
        ButtonComponents.PrimaryButton(
            SubmitClickAction(navController, this.state),
            (this.state as BaseScreenState).buttonState,
            R.string.SUBMIT_BUTTON, 0L, 0L, TestTagKt.testTag(companion2, "Submit button"), false, p1, 0x30000, 0x58
        )
        p1.endReplaceableGroup()
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
        // The callback fires only when this pass changed the helpers hash. An unchanged layout
        // triggers no notification.
        if (scope.helpersHashCode != hashCodeBefore) {
            onHelpersChanged()
        }
    }
}
