package ixvilix.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Adds every destination to the given builder; each screen except DoneScreen and ErrorScreen gets
 * the shared navController.
 */
internal class AppNavGraph(private val navController: NavHostController) {

   operator fun invoke(builder: NavGraphBuilder) {
      with(builder) {
         composable(BiometricPolicyLandingScreen.route) {
            BiometricPolicyLandingScreen(navController)
         }
         composable(DocumentSelectionScreen.route) {
            DocumentSelectionScreen(navController)
         }
         composable(GovernmentIdSelectionScreen.route) {
            GovernmentIdSelectionScreen(navController)
         }
         composable(CountrySelectionScreen.route) {
            CountrySelectionScreen(navController)
         }
         composable(JurisdictionSelectionScreen.route) {
            JurisdictionSelectionScreen(navController)
         }
         // Navigating here must append "/" plus a value that SelfieArgType.navType can parse, or
         // the route will not match.
         composable(CaptureInstructionScreen.route + "/{isInstructionsForSelfie}", arguments = listOf(
            navArgument("isInstructionsForSelfie") { type = SelfieArgType.navType }
         )) {
            CaptureInstructionScreen(navController)
         }
         composable(FrontIdCaptureScreen.route) {
            FrontIdCaptureScreen(navController)
         }
         composable(BackIdCaptureScreen.route) {
            // Only the back-ID destination calls HandleBackPress, and it runs before the screen is
            // composed.
            HandleBackPress()
            BackIdCaptureScreen(navController)
         }
         composable(PassportCaptureScreen.route) {
            PassportCaptureScreen(navController)
         }
         composable(SelfieCaptureFullScreen.route) {
            SelfieCaptureFullScreen(navController)
         }
         composable(ReadyToSubmitScreen.route) {
            ReadyToSubmitScreen(navController)
         }
         // Argument names contain spaces and must match the placeholders in this template exactly,
         // or the arguments will not bind.
         composable(DoneScreen.route + "?{Response code}?{Response message}/{Response type}", arguments = listOf(
            navArgument("Response code") { type = ResponseCodeArgType.navType },
            navArgument("Response message") { type = ResponseMessageArgType.navType},
            navArgument("Response type") { type = ResponseTypeArgType.navType },
         )) {
            DoneScreen()
         }
         composable(CameraPermissionDeniedScreen.route) {
            CameraPermissionDeniedScreen(navController)
         }
         composable(ErrorScreen.route) {
            ErrorScreen()
         }
      }
   }
}
