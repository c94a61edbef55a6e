/*
 * Builds a new coroutine scope on the Default dispatcher on each call, so cancelling one scope
 * leaves the others running.
 */
package ixvilix.config;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineScopes {
    
    public static final CoroutineScope defaultScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}
