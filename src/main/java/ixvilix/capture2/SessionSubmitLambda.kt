/*
 * Submits the session through the core instance. It runs CompleteFlowAction on the result, passes
 * failures to ErrorHandler and continues with LaunchNavigateResultAction.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ICore

class SessionSubmitLambda(private val navController: NavController, private val screen: VerificationScreen) {
    suspend fun submit() {
        (DocvCore.instance as ICore).submitSession()
            .async { CompleteFlowAction(screen)(it) }
            .onFail(ErrorHandler(navController, screen))
            .then(LaunchNavigateResultAction(navController, screen))
    }
}
