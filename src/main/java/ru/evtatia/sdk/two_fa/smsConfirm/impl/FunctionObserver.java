/*
 * Adapts a Callback to a lifecycle Observer, and each onChanged value is forwarded to the
 * callback. Equality and hashing follow the wrapped callback, not the wrapper.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import androidx.lifecycle.Observer;

import unnamed.Callback;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Callback delegate;

    public FunctionObserver(Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another object that is both an Observer and a FunctionAdapter wrapping the
        // very same callback instance, so two wrappers of one callback count as one observer.
        // hashCode uses the callback too, to stay consistent.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            FunctionBase functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.delegate == functionDelegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.delegate;
    }
}
