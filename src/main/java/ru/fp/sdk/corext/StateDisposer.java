/*
 * Tears down the components held by a StateMapper's factory, as a coroutine body that finishes in
 * one pass. Each holder slot is emptied with a compare-and-set loop, and the scope of whatever
 * object was removed is then cancelled. Pipeline-owned slots and most scopes are touched only if
 * their lazy value is already initialized, so unused parts are left alone. The request and the
 * service graph are cleared after all scopes, and the result is Unit.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ScopeUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.SynchronizedLazy;
import kotlin.Unit;

public final class StateDisposer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the component factory whose state is disposed.
     */
    public final StateMapper mapper;

    public StateDisposer(StateMapper stateMapper, Continuation continuation2) {
        super(2, continuation2);
        this.mapper = stateMapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StateDisposer(this.mapper, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new StateDisposer(this.mapper, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateMapper stateMapper = this.mapper;
        ComponentFactory2 componentFactory2 = (ComponentFactory2) stateMapper.components.getValue();
        SynchronizedLazy synchronizedLazy = componentFactory2.pipeline;
        // The pipeline is skipped when its lazy value was never initialized, so disposal does not
        // create it just to clear it.
        if (synchronizedLazy.isInitialized()) {
            // Each loop atomically takes the current value and clears the slot.
            MutableStateFlow logger4 = ((PipelineContext) synchronizedLazy.getValue()).pendingHolder.state;
            Object value;
            do {
                value = logger4.getValue();
                // This slot is never expected to hold a value.
                if (value != null) {
                    throw new ClassCastException();
                }
            } while (!logger4.compareAndSet(value, null));
            MutableStateFlow logger42 = ((PipelineContext) synchronizedLazy.getValue()).componentGraphHolder.state;
            Object value2;
            ComponentGraph componentGraph;
            // The loop retries if another thread changes the slot between the read and the swap.
            // Only the caller whose swap succeeds gets the non-null graph, so each removed graph
            // is cancelled once.
            do {
                value2 = logger42.getValue();
                componentGraph = (ComponentGraph) value2;
            } while (!logger42.compareAndSet(value2, null));
            // A null here means the slot was already empty, and nothing is cancelled.
            if (componentGraph != null) {
                ScopeUtils.cancel(componentGraph.scope, null);
            }
            MutableStateFlow logger43 = ((PipelineContext) synchronizedLazy.getValue()).serviceHubHolder.state;
            Object value3;
            ServiceHub serviceHub;
            do {
                value3 = logger43.getValue();
                serviceHub = (ServiceHub) value3;
            } while (!logger43.compareAndSet(value3, null));
            if (serviceHub != null) {
                ScopeUtils.cancel(serviceHub.scope, null);
            }
        }
        // Each lazy scope below is cancelled only if it was initialized.
        SynchronizedLazy synchronizedLazy2 = componentFactory2.taskScope;
        if (synchronizedLazy2.isInitialized()) {
            ScopeUtils.cancel((CoroutineScope) synchronizedLazy2.getValue(), null);
        }
        SynchronizedLazy synchronizedLazy3 = componentFactory2.eventScope;
        if (synchronizedLazy3.isInitialized()) {
            ScopeUtils.cancel((CoroutineScope) synchronizedLazy3.getValue(), null);
        }
        SynchronizedLazy synchronizedLazy4 = componentFactory2.mainScope;
        // Unlike the other scopes, mainScope is read without an isInitialized check, so it is
        // cancelled in every run.
        ScopeUtils.cancel((CoroutineScope) synchronizedLazy4.getValue(), null);
        SynchronizedLazy synchronizedLazy5 = componentFactory2.ioScope;
        if (synchronizedLazy5.isInitialized()) {
            ScopeUtils.cancel((CoroutineScope) synchronizedLazy5.getValue(), null);
        }
        SynchronizedLazy synchronizedLazy6 = componentFactory2.backgroundScope;
        if (synchronizedLazy6.isInitialized()) {
            ScopeUtils.cancel((CoroutineScope) synchronizedLazy6.getValue(), null);
        }
        // The request is taken out with the same swap-to-null loop, so only one caller goes on to
        // dispose a given request.
        MutableStateFlow logger44 = componentFactory2.requestHolder.state;
        Object value4;
        Request2 request2;
        do {
            value4 = logger44.getValue();
            request2 = (Request2) value4;
        } while (!logger44.compareAndSet(value4, null));
        if (request2 != null) {
            Trace2.check();
            MutableStateFlow logger45 = request2.tracker.state;
            // The request's tracker and disposed flag are updated before its scope is cancelled.
            logger45.updateState(null, new AccessibilityTracker(request2.target));
            request2.status.disposed.updateState(null, Boolean.TRUE);
            ScopeUtils.cancel(request2.scope, null);
        }
        // The service graph is cleared last, after the request, and its scope is cancelled only if
        // a graph was actually removed.
        MutableStateFlow logger46 = componentFactory2.serviceGraphHolder.state;
        Object value5;
        ServiceGraph serviceGraph;
        do {
            value5 = logger46.getValue();
            serviceGraph = (ServiceGraph) value5;
        } while (!logger46.compareAndSet(value5, null));
        if (serviceGraph != null) {
            ScopeUtils.cancel(serviceGraph.scope, null);
        }
        return Unit.INSTANCE;
    }
}
