/*
 * Wraps a lifecycle and its observer so a composable's disposal step can detach that observer from
 * the lifecycle.
 */
package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final Lifecycle lifecycle;
    public final LifecycleEventObserverImpl observer;

    @Override
    public final void dispose() {
        // The removal matches by equality, and LifecycleEventObserverImpl does not override
        // equals, so only this exact instance is detached.
        lifecycle.removeObserver(observer);
    }

    public LifecycleObserverDisposable(@NotNull Lifecycle lifecycle, @NotNull LifecycleEventObserverImpl observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }
}
