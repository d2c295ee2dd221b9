/*
 * Builds the next StateMachineState for one ReducerEvent from a captured SmsConfirm.State. The
 * state itself is kept unchanged. Suspend commands are queued on a builder according to the
 * state's type, and the builder's state and command list become the result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import unnamed.BuilderHelpers;
import unnamed.ReducerEvent;
import unnamed.StateMachineState;
import kotlin.Unit;

public final class StateReducer implements Function1 {
    public final SmsConfirm.State $state;
    public final ProcessContext this$0;

    public StateReducer(SmsConfirm.State state, ProcessContext processContext) {
        this.$state = state;
        this.this$0 = processContext;
    }

    @Override
    public final Object invoke(Object obj) {
        ReducerEvent reducerEvent = (ReducerEvent) obj;
        SmsConfirm.State state = this.$state;
        StateMachineState.Builder builder = new StateMachineState.Builder<>(state);
        // IffDelegateSuspend is queued for every state, and always first, ahead of any
        // type-specific command.
        BuilderHelpers.add(builder, new IffDelegateSuspend(reducerEvent, builder, null));
        boolean isInit = state instanceof SmsConfirm.State.Init;
        ProcessContext processContext = this.this$0;
        // Init adds ProcessIdSuspend, and Confirm adds ConfirmSuspend with itself. Any other state
        // ends up with the single command above.
        if (isInit) {
            BuilderHelpers.add(builder, new ProcessIdSuspend(processContext, null));
        }
        if (state instanceof SmsConfirm.State.Confirm) {
            SmsConfirm.State.Confirm confirm = (SmsConfirm.State.Confirm) state;
            BuilderHelpers.add(builder, new ConfirmSuspend(processContext, confirm, null));
        }
        Unit unit = Unit.INSTANCE;
        Object resultState = builder.state;
        List commands = builder.commands;
        return new StateMachineState<>(commands, resultState);
    }
}
