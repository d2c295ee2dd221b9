/*
 * Builds the next state-machine state for a PhoneCall.State inside a StateScope. It first applies
 * a scope transition block, and for Init it also applies a block built from the controller.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import unnamed.StateBlocks;
import unnamed.StateMachineState;
import unnamed.StateScope;
import kotlin.Unit;

public final class StateReducer implements Function1 {
    public final ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State state;
    public final PhoneCallController handler;
    public StateReducer(ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State state, PhoneCallController handler) {
        super();
        this.state = state;
        this.handler = handler;
    }
    @Override
    public final Object invoke(Object value) {
        StateScope scope = (StateScope) value;
        PhoneCall.State s = state;
        StateMachineState.Builder state$iv = new StateMachineState.Builder<>(s);
        // The scope transition block is applied first for every state, so its transitions come
        // before any added for Init.
        StateBlocks.apply(state$iv, new ScopeTransitionBlock(scope, state$iv, null));
        if (s instanceof PhoneCall.State.Init) {
            PhoneCallController handler = this.handler;
            // Only Init gets the extra block from PhoneCallController; Confirm, Content and error
            // states get the scope block alone.
            StateBlocks.apply(state$iv, new ProcessSessionStartContinuation(handler, null));
        }
        Unit unit = Unit.INSTANCE;
        Object state$iv$iv = state$iv.state;
        List transitions$iv$iv = state$iv.transitions;
        // The builder's current state and the transitions it collected become the returned
        // immutable state.
        return new StateMachineState<>(transitions$iv$iv, state$iv$iv);
    }
}
