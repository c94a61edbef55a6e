/*
 * Adapts a MutableSharedFlow into a cold Flow. Its collect sends every upstream emission to a
 * DebouncingCollector, which wraps the caller's collector.
 */
package ixvilix.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DebouncedFlow implements Flow {

    public final Flow upstream;



    public DebouncedFlow(MutableSharedFlow flow) {
        super();
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // A COROUTINE_SUSPENDED result must be returned unchanged so that the caller suspends. Any
        // other completion value is replaced by Unit.
        if ((result = this.upstream.collect(new DebouncingCollector(collector), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
