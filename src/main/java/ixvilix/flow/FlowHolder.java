/*
 * Base holder that gives each instance its own Lazy handle to an injected IEventFlow and a mutable
 * enabled flag that starts true.
 */
package ixvilix.flow;

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.cache.Injection;

public abstract class FlowHolder {



	public final Lazy eventFlow =
			Injection.lazyResolve(Reflection.getOrCreateKotlinClass(IEventFlow.class));

	public boolean enabled = true;


}
