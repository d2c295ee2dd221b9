package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.ObservableValue;

/**
 * Adapts LifecycleEventObserver to onLifecycleStateChanged, passing the stored callback along with
 * every source and event it receives.
 */
public final class LifecycleEventObserverImpl implements LifecycleEventObserver {

    public final ObservableValue callback;

    @Override
    public final void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        OnLifecycleEventKt.onLifecycleStateChanged(callback, source, event);
    }

    public LifecycleEventObserverImpl(@NotNull ObservableValue callback) {
        this.callback = callback;
    }
}
