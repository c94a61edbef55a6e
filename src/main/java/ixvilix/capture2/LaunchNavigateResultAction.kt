/*
 * Navigates to the done screen on the main dispatcher, packing the page title, input text and
 * result name into the route as done?title?text/RESULT. The returned Job lets callers wait for or
 * cancel it.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class LaunchNavigateResultAction(
    private val navController: NavController,
    private val screen: VerificationScreen
) : (Unit) -> Job {

    override fun invoke(it: Unit): Job {
        return MainScope()
            .launch {
                navController.navigate(
                    "${VerificationScreen.getDoneRoute(screen)}?${screen.pageTitle.value}?${screen.inputText.value}/${screen.resultState.value.name}"
                )
            }
    }
}
