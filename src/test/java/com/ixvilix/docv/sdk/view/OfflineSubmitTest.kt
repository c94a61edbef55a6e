/*
 * Takes the document-only flow to review and removes the active network's capabilities through
 * Robolectric's connectivity shadow. Submit must then show the internet error without the backend
 * recording a submission. Restoring the capabilities and pressing Try again closes the sheet,
 * after which Submit goes through.
 */
package com.ixvilix.docv.sdk.view

import android.content.Context
import android.net.ConnectivityManager
import com.ixvilix.docv.testing.StubBackend
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

class OfflineSubmitTest : FlowTest() {
    @Test
    fun `submitting offline shows the internet error, and once online Try again lets the submit through`() {
        val screen = open("DOCONLY-55")
        screen.reviewLicence()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current capabilities are kept so they can be put back once the offline check is
        // done.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // A fresh capabilities object carries no transport or internet capability, which the flow
        // then treats as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        screen.click("Submit button")
        screen.await { ResultState.errorDialogState.value && ResultState.errorVisibility.value == ErrorType.INTERNET }
        assertFalse(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)

        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        screen.click("Bottom Sheet retry button")
        screen.await { !ResultState.errorDialogState.value }
        screen.choose("Submit button", "Done button")
        StubBackend.awaitTransaction(transactionId) { it["submitted"]!!.jsonPrimitive.boolean }
    }
}
