/*
 * Lets a StreamStateHandler observe LiveData: each value is cast to StreamState and passed on, and
 * equality and hashing follow the wrapped handler, so equal handlers count as one observer.
 */
package ixvilix.capture2

import androidx.camera.view.PreviewView.StreamState
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionAdapter(private val function: StreamStateHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value as StreamState)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}
