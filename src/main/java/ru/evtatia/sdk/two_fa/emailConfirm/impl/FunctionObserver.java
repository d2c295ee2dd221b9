/*
 * Adapts a function object to a lifecycle Observer, forwarding each changed value straight to that
 * function.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import unnamed.FunctionLambda;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final FunctionLambda function;

    public FunctionObserver(FunctionLambda function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    /**
     * Equal only when the other object is both an Observer and a FunctionAdapter whose delegate is
     * the very same function reference. Wrapping one function twice gives equal observers, but two
     * distinct functions that compare equal do not.
     */
    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        if (this.function == ((FunctionAdapter) other).getFunctionDelegate()) {
            same = true;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, so equal observers, which share one function, always hash
        // alike.
        return this.function.hashCode();
    }

    @Override // unnamed.FunctionAdapter
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }
}
