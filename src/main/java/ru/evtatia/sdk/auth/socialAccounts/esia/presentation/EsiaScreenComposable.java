/*
 * Composable wrapper that calls EsiaAccountComponents.ScreenContent again with the stored view
 * model, event callback and back callback. The changed argument is unboxed and dropped, so a null
 * or non-Integer value still fails at the cast. Only the stored flags OR 1 reach
 * updateChangedFlags; for example, flags 6 becomes updateChangedFlags(7).
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class EsiaScreenComposable implements Function2 {
    public final MviViewModel state;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final int flags;

    public EsiaScreenComposable(MviViewModel state, Function1 onEvent, Function0 onBack, int flags) {
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EsiaAccountComponents.ScreenContent(this.state, this.onEvent, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
