/*
 * Recomposition callback that redraws EsiaTitle with the captured view model, title, content
 * lambda and retry callback, using the composer handed in by the runtime. The second argument is
 * only cast to Integer. The stored changed flags drive the call instead.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.MviViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EsiaTitleComposable implements Function2 {
    public final MviViewModel dispatcher;
    public final String title;
    public final Function1 content;
    public final Function0 onRetry;
    public final int changedFlags;

    public EsiaTitleComposable(MviViewModel dispatcher, String title, Function1 content, Function0 onRetry, int changedFlags) {
        this.dispatcher = dispatcher;
        this.title = title;
        this.content = content;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before updateChangedFlags, so the restarted EsiaTitle call is forced and
        // cannot skip its body.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents.EsiaTitle(this.dispatcher, title, this.content, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
