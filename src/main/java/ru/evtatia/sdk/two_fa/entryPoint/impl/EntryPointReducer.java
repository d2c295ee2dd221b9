/*
 * Transition function of the entry-point state machine: for the current State and an incoming
 * Action it returns a StateMachineState that pairs the next State with the effects to launch. In
 * Init it reacts to context loading starting, succeeding or failing. In InitialError it reacts
 * only to a restart request. The effect objects receive the reducer itself, and for failure and
 * restart also the builder. Every branch lists effectSource among its effects except the two
 * builder-based branches, which add only their own effects.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;

import unnamed.EffectSource;
import unnamed.NoWhenBranchFailures;
import unnamed.HkdfStreamingPrfConstructor;
import unnamed.LaunchedState;
import unnamed.ShowEffectCoroutine;
import unnamed.ShowStateSuspendLambda;
import unnamed.StateMachineHelper;
import unnamed.StateMachineState;

public final class EntryPointReducer implements Function2 {

    public final ShowStateSuspendLambda contextRepository;

    public final ShowEffectCoroutine resultMapper;

    public final EffectSource effectSource;

    public final EffectHandler effectHandler;

    /**
     * The fourth argument is declared as EntryPointDependencies but stored in the EffectHandler
     * field, so the dependencies object must also be an EffectHandler for this to compile.
     */
    public EntryPointReducer(ShowStateSuspendLambda contextRepository, ShowEffectCoroutine resultMapper, EffectSource effectSource, EntryPointDependencies effectHandler) {
        this.contextRepository = contextRepository;
        this.resultMapper = resultMapper;
        this.effectSource = effectSource;
        this.effectHandler = effectHandler;
    }

    @Override
    public Object invoke(Object stateObject, Object actionObject) {
        EntryPoint.State state = (EntryPoint.State) stateObject;
        EntryPoint.Action action = (EntryPoint.Action) actionObject;
        if (state instanceof EntryPoint.State.Init) {
            EntryPoint.State.Init init = (EntryPoint.State.Init) state;
            // Starting a load keeps the state as Init. LoadingContextAction receives the current
            // Init, and through it the process id, and runs next to effectSource.
            if (action instanceof EntryPoint.Action.LoadingContext) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(new LaunchedState.ActiveState.ActiveBlock(new LoadingContextAction(this, init, null)));
                arrayList.add(new LaunchedState.ActiveState.ActiveBlock(this.effectSource));
                return new StateMachineState<>(arrayList, init);
            } else if (action instanceof EntryPoint.Action.LoadingContextSuccess) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new LaunchedState.EffectState(new LoadingContextSuccessAction(this, action, null)));
                arrayList2.add(new LaunchedState.ActiveState.ActiveBlock(this.effectSource));
                return new StateMachineState<>(arrayList2, init);
            } else if (action instanceof EntryPoint.Action.LoadingContextFailed) {
                // A failure moves to InitialError, keeping the process id from Init and the
                // failure from the action, so that a later restart can rebuild Init with the same
                // id.
                EntryPoint.State.InitialError initialError = new EntryPoint.State.InitialError(init.getProcessId(), ((EntryPoint.Action.LoadingContextFailed) action).getFailure());
                StateMachineState.Builder stateMachineBuilder = new StateMachineState.Builder<>(initialError);
                StateMachineHelper.addEffect(stateMachineBuilder, new LoadingContextFailedAction(this, stateMachineBuilder, null));
                return new StateMachineState<>(stateMachineBuilder.effects, stateMachineBuilder.state);
            } else {
                // Any other action in Init leaves the state unchanged and keeps only effectSource
                // running.
                List list = HkdfStreamingPrfConstructor.listOf(this.effectSource);
                return new StateMachineState<>(list, init);
            }
        } else if (state instanceof EntryPoint.State.InitialError) {
            EntryPoint.State.InitialError initialError = (EntryPoint.State.InitialError) state;
            // Restart is the only way out of InitialError. It rebuilds Init from the stored
            // process id and schedules two effects: one given the builder, one given the error
            // state being left.
            if (action instanceof EntryPoint.Action.RestartLoadingContext) {
                EntryPoint.State.Init init = new EntryPoint.State.Init(initialError.getProcessId());
                StateMachineState.Builder stateMachineBuilder = new StateMachineState.Builder<>(init);
                StateMachineHelper.addEffect(stateMachineBuilder, new RestartLoadingContextAction(this, stateMachineBuilder, null));
                StateMachineHelper.addEffect(stateMachineBuilder, new RestartInitialErrorAction(this, initialError, null));
                return new StateMachineState<>(stateMachineBuilder.effects, stateMachineBuilder.state);
            }
            // Any other action leaves InitialError as it is, with only effectSource.
            List list2 = HkdfStreamingPrfConstructor.listOf(this.effectSource);
            return new StateMachineState<>(list2, initialError);
        } else {
            // A state that is neither Init nor InitialError reaches
            // NoWhenBranchFailures.noWhenBranchMatched, and the method then returns null.
            NoWhenBranchFailures.noWhenBranchMatched();
            return null;
        }
    }
}
