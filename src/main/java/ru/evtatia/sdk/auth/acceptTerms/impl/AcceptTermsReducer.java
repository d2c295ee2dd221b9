/*
 * Transition function for the accept-terms flow: given the current state and an event, it returns
 * a StateMachineState that pairs a list of transitions or effects with the next state. Before any
 * transition, analytics events are logged for the terms screen state when dependencies are
 * present. A loading state reacts to an enrollment success or a failure by returning to the screen
 * state, and the screen state reacts to an accept tap by entering the loading state. Every other
 * pairing keeps its state, with a one-element list wrapping stateProvider.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import java.util.List;

import ru.evtatia.sdk.auth.acceptTerms.AcceptAction;
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent;
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsLoadingState;
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsScreenState;
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsState;
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSucceeded;
import ru.evtatia.sdk.auth.acceptTerms.FailureResult;
import ru.evtatia.sdk.auth.acceptTerms.ProcessTypeLoaded;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.analytics.RegistrationAcceptTerms;
import ru.evtatia.sdk.auth.analytics.RegistrationAcceptTermsTapOnNext;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.ActionSource;
import unnamed.NoWhenBranchFailures;
import unnamed.HkdfStreamingPrfConstructor;
import unnamed.OutBuilders;
import unnamed.ShowEffectCoroutine;
import unnamed.ShowStateSuspendLambda;
import unnamed.StateMachineState;
import kotlin.jvm.functions.Function2;

public final class AcceptTermsReducer implements Function2 {
    /**
     * May be null; when it is, no analytics are logged at all.
     */
    public final AcceptTermsDependencies analytics;
    public final ShowStateSuspendLambda repository;
    public final ShowEffectCoroutine eventSource;
    public final ActionSource stateProvider;
    public final AcceptTermsRequester stateHolder;

    public AcceptTermsReducer(ShowStateSuspendLambda repository, ShowEffectCoroutine eventSource, ActionSource stateProvider, AcceptTermsRequester acceptTermsStateHolder, AcceptTermsDependencies analytics) {
        this.repository = repository;
        this.eventSource = eventSource;
        this.stateProvider = stateProvider;
        this.stateHolder = acceptTermsStateHolder;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AcceptTermsState state = (AcceptTermsState) p0;
        AcceptTermsEvent event = (AcceptTermsEvent) p1;

        AcceptTermsDependencies analytics = this.analytics;
        // Logging runs before, and independently of, the transition below, and only while the
        // state is the screen state.
        if (analytics != null) {
            AnalyticsLogger analyticsLogger = analytics.analyticsLogger;
            if ((state instanceof AcceptTermsScreenState)) {
                if ((event instanceof ProcessTypeLoaded)) {
                    ProcessType processType = ((ProcessTypeLoaded) event).processType;
                    // Only ENROLLMENT logs RegistrationAcceptTerms; every other process type falls
                    // through to default and logs nothing.
                    switch (processType) {
                        case ENROLLMENT:
                            analyticsLogger.onNewEvent(RegistrationAcceptTerms.INSTANCE);
                            break;
                        default:
                            break;
                    }
                } else if ((event instanceof AcceptAction)) {
                    analyticsLogger.onNewEvent(RegistrationAcceptTermsTapOnNext.INSTANCE);
                }
            }
        }

        ActionSource stateProvider = this.stateProvider;

        if ((state instanceof AcceptTermsLoadingState)) {
            AcceptTermsLoadingState state2 = (AcceptTermsLoadingState) state;
            // On a finished enrollment the builder starts at the screen state and registers an
            // output continuation holding this event and an input continuation bound to the
            // builder, then yields its transitions and state.
            if ((event instanceof EnrollmentSucceeded)) {
                AcceptTermsScreenState initial = AcceptTermsScreenState.INSTANCE;
                StateMachineState.StateMachineBuilder builder = new StateMachineState.StateMachineBuilder(initial);

                OutBuilders.output(builder, new ShowTermsContinuation(this, event, null));

                OutBuilders.input(builder, new ProcessResultContinuation(this, builder, null, 0));

                return new StateMachineState(builder.transitions, builder.state);
            }
            // A failure also returns to the screen state, through a different pair of
            // continuations built the same way.
            if ((event instanceof FailureResult)) {
                AcceptTermsScreenState initial = AcceptTermsScreenState.INSTANCE;
                StateMachineState.StateMachineBuilder builder = new StateMachineState.StateMachineBuilder(initial);

                OutBuilders.output(builder, new OpenTermsContinuation(this, event, null));

                OutBuilders.input(builder, new ProcessStateContinuation(this, builder, null));

                return new StateMachineState(builder.transitions, builder.state);
            }

            // Any other event leaves the loading state unchanged, with stateProvider as the only
            // list entry.
            List effects = HkdfStreamingPrfConstructor.wrapInList(stateProvider);
            return new StateMachineState(effects, state2);
        }

        if ((state instanceof AcceptTermsScreenState)) {
            AcceptTermsScreenState state2 = (AcceptTermsScreenState) state;
            // An accept tap moves to the loading state; both continuations are registered as
            // inputs, and the second carries the event and so its process id.
            if ((event instanceof AcceptAction)) {
                AcceptTermsLoadingState init = AcceptTermsLoadingState.INSTANCE;
                StateMachineState.StateMachineBuilder builder = new StateMachineState.StateMachineBuilder(init);

                OutBuilders.input(builder, new AcceptTermsCallContinuation(this, builder, null, 0));

                OutBuilders.input(builder, new AcceptTermsRequestContinuation(this, event, null, 0));

                return new StateMachineState(builder.transitions, builder.state);
            }

            List effects = HkdfStreamingPrfConstructor.wrapInList(stateProvider);
            return new StateMachineState(effects, state2);
        }

        // Reached only for a state that is neither loading nor screen; noWhenBranchMatched handles
        // it, and null is returned only if that call returns.
        NoWhenBranchFailures.noWhenBranchMatched();
        return null;
    }
}
