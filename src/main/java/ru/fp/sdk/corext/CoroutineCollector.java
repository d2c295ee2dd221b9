/*
 * Flow adapter that exposes a MutableValueHolder as a Flow, passing every emitted value through a
 * NameForwarder wrapped around the caller's collector.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.MutableValueHolder;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineCollector implements Flow {

    public final MutableValueHolder delegate;

    public CoroutineCollector(MutableValueHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object a = this.delegate.collect(new NameForwarder(flowCollector), continuation2);
        // The suspension marker is passed through unchanged so the caller suspends as well; any
        // other completion result is replaced by Unit.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }
}
