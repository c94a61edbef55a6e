/*
 * Passed to then(): it ignores its argument and launches StatusReportCoroutine on a new MainScope.
 */
package ixvilix.capture2

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class SubmitResultHandler(private val model: DocumentFrontViewModel) : (Any) -> Job {
    override fun invoke(it: Any): Job {
        return MainScope().launch { StatusReportCoroutine(model)() }
    }
}
