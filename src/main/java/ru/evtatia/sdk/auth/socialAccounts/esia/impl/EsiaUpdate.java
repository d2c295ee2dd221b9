/*
 * Reduces a (ScreenState, Action) pair to a StateMachineState that holds a command list and the
 * next state. Only EmptyState and WaitingState are handled. In each, ResumeEffect, a deeplink and
 * one further action each get their own handler, and any other action keeps the state and returns
 * just EffectLists.of(effects). Branches that stay in place build the list by hand as a Launch of
 * a handler followed by Output.Show of effects, while branches that change state fill a
 * StateMachineState.Builder seeded with the new state. Every handler is given this instance, and
 * some also get the action or the builder.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import ru.evtatia.sdk.auth.email.confirm.impl.AccountComponentsHandler;
import ru.evtatia.sdk.auth.email.confirm.impl.DeeplinkEffectHandler;
import ru.evtatia.sdk.auth.email.confirm.impl.FinishEffectHandler;
import ru.evtatia.sdk.auth.email.confirm.impl.NoDataEffectHandler;
import ru.evtatia.sdk.auth.email.confirm.impl.ResumeEffectHandler;
import ru.evtatia.sdk.auth.password.create.impl.DeeplinkReceivedHandler;
import ru.evtatia.sdk.auth.socialAccounts.esia.Action;
import ru.evtatia.sdk.auth.socialAccounts.esia.DeeplinkReceived;
import ru.evtatia.sdk.auth.socialAccounts.esia.EmptyState;
import ru.evtatia.sdk.auth.socialAccounts.esia.NoDataEffect;
import ru.evtatia.sdk.auth.socialAccounts.esia.ResumeEffect;
import ru.evtatia.sdk.auth.socialAccounts.esia.Retry;
import ru.evtatia.sdk.auth.socialAccounts.esia.ScreenState;
import ru.evtatia.sdk.auth.socialAccounts.esia.WaitingState;

import unnamed.Command;
import unnamed.EffectBuilder;
import unnamed.EffectList;
import unnamed.EffectLists;
import unnamed.ShowEffectCoroutine;
import unnamed.ShowStateSuspendLambda;
import unnamed.StackTracing;
import unnamed.StateMachineState;
import kotlin.Unit;

// Maps the current screen state and an incoming action to the next state and its commands.
public final class EsiaUpdate implements Function2 {
    /**
     * Kept for the handlers, which are constructed with this instance; invoke itself reads only
     * effects.
     */
    public final ShowEffectCoroutine reducer;
    public final ShowStateSuspendLambda handler;
    public final EffectList effects;

    public EsiaUpdate(ShowEffectCoroutine reducer, ShowStateSuspendLambda handler, EffectList effects) {
        this.reducer = reducer;
        this.handler = handler;
        this.effects = effects;
    }

    @Override
    public final Object invoke(Object stateArg, Object actionArg) {
        ScreenState state = (ScreenState) stateArg;
        Action action = (Action) actionArg;
        // Null arguments fail here with NullPointerException, and the casts above reject other
        // types with ClassCastException.
        state.getClass();
        action.getClass();
        boolean isEmpty = state instanceof EmptyState;
        EffectList effectList = effects;
        if (isEmpty) {
            EmptyState emptyState = (EmptyState) state;
            // For EmptyState plus ResumeEffect the state is unchanged, and the list is
            // Launch(ResumeEffectHandler) then Show(effects), in that order.
            if (action instanceof ResumeEffect) {
                List list = new ArrayList<>();
                ResumeEffectHandler resumeHandler = new ResumeEffectHandler(this, null, 1);
                list.add(new Command.Launch(resumeHandler));
                list.add(new Command.Output.Show(effectList));
                Unit unit = Unit.INSTANCE;
                return new StateMachineState<>(list, emptyState);
            }
            // NoDataEffect is the only way out of EmptyState: the builder starts at WaitingState,
            // and its state and transitions are read back only after addEffect has run with the
            // builder.
            if (action instanceof NoDataEffect) {
                WaitingState waitingState = WaitingState.INSTANCE;
                StateMachineState.Builder builder = new StateMachineState.Builder<>(waitingState);
                EffectBuilder.addEffect(builder, new NoDataEffectHandler(this, builder, null, 2));
                Unit unit = Unit.INSTANCE;
                Object nextState = builder.state;
                List transitions = builder.transitions;
                return new StateMachineState<>(transitions, nextState);
            }
            // The received action itself goes to DeeplinkEffectHandler, so the handler gets this
            // exact DeeplinkReceived instance.
            if (action instanceof DeeplinkReceived) {
                List list = new ArrayList<>();
                DeeplinkEffectHandler deeplinkHandler = new DeeplinkEffectHandler(this, action, null, 2);
                list.add(new Command.Launch(deeplinkHandler));
                list.add(new Command.Output.Show(effectList));
                Unit unit = Unit.INSTANCE;
                return new StateMachineState<>(list, emptyState);
            }
            // Unmatched actions, including Retry here, keep EmptyState and emit only the effects
            // list.
            List list = EffectLists.of(effectList);
            return new StateMachineState<>(list, emptyState);
        }
        if (state instanceof WaitingState) {
            WaitingState waitingState = (WaitingState) state;
            // ResumeEffect while waiting returns to EmptyState, and the EsiaTaskRunner task is
            // added to the builder before the FinishEffectHandler effect.
            if (action instanceof ResumeEffect) {
                EmptyState emptyState = EmptyState.INSTANCE;
                StateMachineState.Builder builder = new StateMachineState.Builder<>(emptyState);
                EffectBuilder.addTask(builder, new EsiaTaskRunner(this, null, 0));
                EffectBuilder.addEffect(builder, new FinishEffectHandler(this, builder, null, 2));
                Unit unit = Unit.INSTANCE;
                Object nextState = builder.state;
                List transitions = builder.transitions;
                return new StateMachineState<>(transitions, nextState);
            }
            // Retry stays in WaitingState and launches AccountComponentsHandler ahead of showing
            // effects.
            if (action instanceof Retry) {
                List list = new ArrayList<>();
                AccountComponentsHandler retryHandler = new AccountComponentsHandler(this, null, 1);
                list.add(new Command.Launch(retryHandler));
                list.add(new Command.Output.Show(effectList));
                Unit unit = Unit.INSTANCE;
                return new StateMachineState<>(list, waitingState);
            }
            // Unlike the empty-state deeplink branch, this one uses DeeplinkReceivedHandler, again
            // given the action.
            if (action instanceof DeeplinkReceived) {
                List list = new ArrayList<>();
                DeeplinkReceivedHandler deeplinkHandler = new DeeplinkReceivedHandler(this,
                        action, null, 1);
                list.add(new Command.Launch(deeplinkHandler));
                list.add(new Command.Output.Show(effectList));
                Unit unit = Unit.INSTANCE;
                return new StateMachineState<>(list, waitingState);
            }
            // Unmatched actions, including NoDataEffect here, keep the waiting state.
            List list = EffectLists.of(effectList);
            return new StateMachineState<>(list, waitingState);
        }
        // Reached only for a state that is neither EmptyState nor WaitingState; null is returned
        // if reportUnreachable returns.
        StackTracing.reportUnreachable();
        return null;
    }
}
