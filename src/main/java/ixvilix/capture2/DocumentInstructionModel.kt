package ixvilix.capture2

import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.theme.AppColors

/**
 * ViewModel responsible for managing the document instruction screen logic
 * before the user proceeds to capturing a document or selfie.
 *
 * This class handles navigation after permissions are granted or denied
 * and tracks navigation state.
 *
 * @property navController The [NavController] used for navigating between screens.
 * @property isSelfie Indicates whether the screen is for selfie capture (`true`) or document capture (`false`).
 */
class DocumentInstructionModel(
    private val navController: NavController,
    val isSelfie: Boolean
) : CaptureScreenViewModel(
    if (isSelfie) StepType.SELFIE_INSTRUCTION else StepType.DOCUMENT_INSTRUCTION
) {
    /**
     * Resolved at construction, so an ISession must be registered before this model is created.
     */
    val session: ISession = Injection.resolve<ISession>(
        ISession::class
    )

    val navigationPending = MutableStateFlow(false)

    /**
     * Exposes the navigation pending state as a [StateFlow].
     */
    val navigationPendingFlow: StateFlow<Boolean> = navigationPending.asStateFlow()

    /**
     * Returns the value for the selfie context or the current document type.
     */
    fun getCaptureTimeout(): Color {
        // Selfie screens ignore the document type. VISA shares the selfie value, and unlisted
        // types use standard.
        return when {
            isSelfie -> AppColors.selfie
            else -> when (session.getDocumentType()) {
                DocumentType.DRIVERS_LICENSE -> AppColors.drivingLicense
                DocumentType.PASSPORT -> AppColors.passport
                DocumentType.VISA -> AppColors.selfie
                else -> AppColors.standard
            }
        }
    }

    /**
     * Called after camera permission request.
     * Navigates forward if permission is granted, or to a denied screen otherwise.
     *
     * @param isGranted `true` if permission was granted; `false` otherwise.
     */
    fun navigateAfterPermission(isGranted: Boolean) {
        // Both outcomes clear navigationPending before navigating.
        when {
            isGranted -> {
                navigationPending.value = false
                // Pending data is cleared only when permission is granted.
                completeFlow(null)
                val destination = when {
                    isSelfie -> "selfie_capture_full_screen"
                    else -> when (session.getDocumentType()) {
                        // PASSPORT, VISA and TRAVEL_DOCUMENT share the passport capture screen; every
                        // other type uses the front ID screen.
                        DocumentType.PASSPORT,
                        DocumentType.VISA,
                        DocumentType.TRAVEL_DOCUMENT -> "passport_capture_screen"
                        else -> "front_id_capture_screen"
                    }
                }
                navController.navigate(destination)
            }
            else -> {
                navigationPending.value = false
                // A denial never reaches the capture screens.
                navController.navigate("camera_permission_denied_screen")
            }
        }
    }
}
