/*
 * Recomposition callback that redraws EsiaButtons from the ESIA account components with the
 * captured title and three callbacks, using the composer handed in by the runtime. The Integer
 * argument is only cast. The changed flags stored at construction drive each call.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EsiaButtonComposable implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final int changedFlags;

    public EsiaButtonComposable(String title, Function0 onClick, Function0 onCancel, Function0 onRetry, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing in bit 0 marks the call as forced, so EsiaButtons runs its body even when its
        // inputs look unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents.EsiaButtons(this.title, onClick, this.onCancel, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
