/*
 * Adapts an ObserverCallback into a LiveData Observer and forwards each onChanged value to that
 * callback.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import unnamed.ObserverCallback;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final ObserverCallback function;

    public FunctionObserver(ObserverCallback function) {
        this.function = function;
    }

    /**
     * Two adapters are equal when they wrap the very same callback object, and hashCode matches
     * this, so two wrappers of one callback count as one observer in hash-based collections.
     */
    public boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function == ((FunctionAdapter) obj).getFunctionDelegate();
        }
        return false;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    public int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
