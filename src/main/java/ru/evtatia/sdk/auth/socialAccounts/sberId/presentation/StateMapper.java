/*
 * Works as a Function1 that compares the incoming auth state by equals against two singletons and
 * returns the matching screen-state singleton.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAuthState;

import unnamed.Failures;

// Maps the auth state to the state shown on the screen.
public final class StateMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        SberIdAuthState state = (SberIdAuthState) value;
        state.getClass();
        if (state.equals(ru.evtatia.sdk.auth.socialAccounts.sberId.InitialAuthState.INSTANCE)) {
            return InitialState.INSTANCE;
        }
        if (state.equals(ru.evtatia.sdk.auth.socialAccounts.sberId.WaitingAuthState.INSTANCE)) {
            return WaitingState.INSTANCE;
        }
        // A state that matches neither singleton goes to Failures.noWhenBranchMatched, and null is
        // returned only if that call comes back.
        Failures.noWhenBranchMatched();
        return null;
    }
}
