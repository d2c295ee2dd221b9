/*
 * Function2 that re-enters AuthScreens.LoadingScreen with the view state, store and retry, cancel
 * and sendAction callbacks captured at construction, plus the Composer supplied at invoke time.
 * The stored flags are ORed with 1 and passed through updateChangedFlags before the call, and the
 * call returns Unit.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.ScreenStore;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadingScreenWrapper implements Function2 {
    public final LoadingViewState viewState;
    public final ScreenStore store;
    public final Function0 onRetry;
    public final Function0 onCancel;
    /**
     * A no-argument callback, forwarded in the slot after onCancel, which is the order
     * LoadingScreen takes.
     */
    public final Function0 sendAction;
    public final int changed;

    public LoadingScreenWrapper(LoadingViewState viewState, ScreenStore store, Function0 onRetry, Function0 onCancel,
            Function0 sendAction, int changed) {
        this.viewState = viewState;
        this.store = store;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.sendAction = sendAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.LoadingScreen(this.viewState, store, onRetry, onCancel, sendAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
