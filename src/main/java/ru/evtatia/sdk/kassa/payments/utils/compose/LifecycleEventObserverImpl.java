/*
 * Adapts androidx lifecycle events to OnLifecycleEventKt.onLifecycleStateChanged. Each event is
 * passed through together with the stored MutableState holder.
 */
package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;

public final class LifecycleEventObserverImpl implements LifecycleEventObserver {

    public final MutableState callback;

    @Override
    public final void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        // The state holder itself is passed, not a value read from it, so the helper gets the
        // holder as it stands when the event arrives.
        OnLifecycleEventKt.onLifecycleStateChanged(callback, source, event);
    }

    public LifecycleEventObserverImpl(@NotNull MutableState callback) {
        this.callback = callback;
    }
}
