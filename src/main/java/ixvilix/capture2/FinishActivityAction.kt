/*
 * Ends the activity with a result intent carrying the response type, code and message. Any capture
 * result other than SUCCESS maps to FAIL, and the result code is always RESULT_OK. A null activity
 * means nothing is set or finished.
 */
package ixvilix.capture2

import android.app.Activity
import android.content.Intent
import ixvilix.shared.CaptureResult
import ixvilix.shared.IxvilixResponseType

internal class FinishActivityAction(
    private val activity: Activity?,
    private val responseType: CaptureResult,
    private val responseCode: Int,
    private val responseMessage: String
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        Intent().apply {
            putExtra("Response type", if (responseType == CaptureResult.SUCCESS) IxvilixResponseType.SUCCESS else IxvilixResponseType.FAIL)
            putExtra("Response code", responseCode)
            putExtra("Response message", responseMessage)
        }.also {
            activity?.setResult(Activity.RESULT_OK, it)
        }
        activity?.finish()
    }
}
