/*
 * Registers each screen as a Compose navigation destination on the given NavGraphBuilder when
 * invoked, fourteen routes in all. Each route string comes from the screen's INSTANCE.route. Most
 * screens receive the shared NavHostController so they can navigate onward, but DoneScreen and
 * ErrorScreen are composed without it. Two routes declare arguments with custom NavTypes, and only
 * the instruction screen's argument is read here.
 */
package ixvilix.navigation

import ixvilix.screens.BackIdCaptureScreen
import ixvilix.screens.BiometricPolicyLandingScreen
import ixvilix.screens.CameraPermissionDeniedScreen
import ixvilix.screens.CaptureInstructionScreen
import ixvilix.screens.Content as GovernmentIdSelectionScreen
import ixvilix.screens.DoneScreen
import ixvilix.screens.ErrorScreen
import ixvilix.screens.FrontIdCaptureScreen
import ixvilix.screens.JurisdictionSelectionScreen
import ixvilix.screens.PassportCaptureScreen
import ixvilix.screens.ReadyToSubmitScreen
import ixvilix.screens.SelfieCaptureFullScreen
import ixvilix.screens.countrySelectionScreen as CountrySelectionScreen
import ixvilix.screens.documentSelectionScreen as DocumentSelectionScreen
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

internal class AppNavGraph(private val navController: NavHostController) : (NavGraphBuilder) -> Unit {

   override operator fun invoke(builder: NavGraphBuilder) {
      with(builder) {
         composable(BiometricPolicyLandingScreen.INSTANCE.route) {
            BiometricPolicyLandingScreen(navController)
         }
         composable(DocumentSelectionScreen.INSTANCE.route) {
            DocumentSelectionScreen(navController)
         }
         composable(GovernmentIdSelectionScreen.INSTANCE.route) {
            GovernmentIdSelectionScreen(navController)
         }
         composable(CountrySelectionScreen.INSTANCE.route) {
            CountrySelectionScreen(navController)
         }
         composable(JurisdictionSelectionScreen.INSTANCE.route) {
            JurisdictionSelectionScreen(navController)
         }
         // The Boolean is a path segment, so a route must look like the base route, then a slash,
         // then true or false, or it will not match this destination.
         composable(CaptureInstructionScreen.INSTANCE.route + "/{isInstructionsForSelfie}", arguments = listOf(
            navArgument("isInstructionsForSelfie") { type = SelfieArgType.navType }
         )) {
            // Falls back to false when the entry has no arguments bundle, and Bundle.getBoolean
            // also returns false for a missing key.
            CaptureInstructionScreen(navController, it.arguments?.getBoolean("isInstructionsForSelfie") ?: false)
         }
         composable(FrontIdCaptureScreen.INSTANCE.route) {
            FrontIdCaptureScreen(navController)
         }
         composable(BackIdCaptureScreen.INSTANCE.route) {
            // HandleBackPress is composed together with BackIdCaptureScreen in this destination
            // only, so no other capture screen gets it.
            HandleBackPress()
            BackIdCaptureScreen(navController)
         }
         composable(PassportCaptureScreen.INSTANCE.route) {
            PassportCaptureScreen(navController)
         }
         composable(SelfieCaptureFullScreen.INSTANCE.route) {
            SelfieCaptureFullScreen(navController)
         }
         composable(ReadyToSubmitScreen.INSTANCE.route) {
            ReadyToSubmitScreen(navController)
         }
         // The argument names contain spaces and must match these strings exactly when the route
         // is built, yet DoneScreen is passed none of them directly.
         composable(DoneScreen.INSTANCE.route + "?{Response code}?{Response message}/{Response type}", arguments = listOf(
            navArgument("Response code") { type = ResponseCodeArgType.navType },
            navArgument("Response message") { type = ResponseMessageArgType.navType},
            navArgument("Response type") { type = ResponseTypeArgType.navType },
         )) {
            DoneScreen()
         }
         composable(CameraPermissionDeniedScreen.INSTANCE.route) {
            CameraPermissionDeniedScreen(navController)
         }
         // Like DoneScreen, ErrorScreen is given no controller from this graph.
         composable(ErrorScreen.INSTANCE.route) {
            ErrorScreen()
         }
      }
   }
}
