/*
 * Function2 that redraws the loading error content. When invoked with a Composer, it forwards the
 * stored error state and the retry and cancel callbacks to AuthScreens.LoadingErrorContent, then
 * returns Unit.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadingErrorContent implements Function2 {
    public final ErrorState state;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final int changed;

    public LoadingErrorContent(ErrorState state, Function0 onRetry, Function0 onCancel, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags, so a
        // captured 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.LoadingErrorContent(this.state, onRetry, onCancel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
