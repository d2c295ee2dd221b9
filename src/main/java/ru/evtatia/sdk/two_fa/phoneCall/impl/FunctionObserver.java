/*
 * Wraps a SwitchedFunction so it can be registered as an androidx Observer. Equality and hashing
 * follow the wrapped function, not the wrapper.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.SwitchedFunction;

/**
 * Wrapper for lambda function observer to allow convert it to observer interface.
 *
 * @property function function to observe values change
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final SwitchedFunction function;
    public FunctionObserver(SwitchedFunction function) {
        super();
        this.function = function;
    }
    @java.lang.Override()
    public final void onChanged(java.lang.Object param0) {
        // Every observed value goes straight to the function, with no filtering or null check.
        function.invoke(param0);
    }
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (((other instanceof Observer)) && (other instanceof FunctionAdapter)) {
            // Compares by identity with the other adapter's delegate, so two wrappers around the
            // same function are equal. This lets a collection of observers treat them as one.
            return function == ((FunctionAdapter)other).getFunctionDelegate();
        }
        return false;
    }
    @java.lang.Override()
    public final Function getFunctionDelegate() {
        return function;
    }
    @java.lang.Override()
    public final int hashCode() {
        // Uses the function's hash so that equal wrappers hash alike, matching equals.
        return function.hashCode();
    }
}
