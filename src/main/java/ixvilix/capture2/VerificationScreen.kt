/*
 * Holds the Compose state for the verification step: the title resource id, input text, result,
 * loading flag and a plain autoCaptureFailed flag. The companion getters return the screen's own
 * MutableState objects, so callers that write through them change this screen's state.
 * titleResForCaptureType maps each capture UI type to its title string.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.R
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.navigation.DoneScreen
import ixvilix.shared.CaptureResult
import ixvilix.shared.CaptureUiType

class VerificationScreen : CaptureScreenViewModel(StepType.VERIFICATION) {
    val session = Injection.resolve(ISession::class)
    private val doneRoute = DoneScreen.INSTANCE.route
    /**
     * Starts at 0 until a title resource is assigned.
     */
    val pageTitle = mutableStateOf(0)
    val inputText = mutableStateOf("")
    /**
     * The result starts as SUCCESS before any outcome is set.
     */
    val resultState = mutableStateOf(CaptureResult.SUCCESS)
    val isLoading = mutableStateOf(false)
    /**
     * A plain var, so Compose does not observe changes to it.
     */
    var autoCaptureFailed = false

    companion object {
        fun getPageTitleState(screen: VerificationScreen): MutableState<Int> {
            return screen.pageTitle
        }

        fun getInputTextState(screen: VerificationScreen): MutableState<String> {
            return screen.inputText
        }

        fun getResultState(screen: VerificationScreen): MutableState<CaptureResult> {
            return screen.resultState
        }

        /**
         * Returns the done route, which is read once when the screen is created.
         */
        fun getDoneRoute(screen: VerificationScreen): String {
            return screen.doneRoute
        }

        /**
         * Every branch assigns titleRes, so adding a CaptureUiType constant requires a branch here
         * before this compiles.
         */
        fun titleResForCaptureType(captureUiType: CaptureUiType): Int {
            var titleRes: Int
            when (captureUiType) {
                CaptureUiType.DOCUMENT_FRONT -> {
                    titleRes = R.string.FRONT_ID_TITLE
                }
                CaptureUiType.DOCUMENT_BACK -> {
                    titleRes = R.string.BACK_ID_TITLE
                }
                CaptureUiType.PASSPORT -> {
                    titleRes = R.string.PASSPORT_TITLE
                }
                CaptureUiType.VISA -> {
                    titleRes = R.string.VISA
                }
                CaptureUiType.TRAVEL_DOCUMENT -> {
                    titleRes = R.string.TRAVEL_DOCUMENT
                }
                CaptureUiType.SELFIE -> {
                    titleRes = R.string.SELFIE_TITLE
                }
            }
            return titleRes
        }
    }
}
