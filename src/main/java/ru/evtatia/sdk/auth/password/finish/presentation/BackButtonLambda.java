package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

/**
 * Recomposition callback that calls {@link AuthScreens#passwordFinishContent}
 * again with the captured callback.
 *
 * @param onBack The callback passed to the content.
 * @param changedFlags Changed flags of the call.
 */
public final class BackButtonLambda implements Function2 {
    public final Function0 onBack;
    public final int changedFlags;

    /**
     * The flags come first and the callback second, the reverse of the field order, so callers
     * must pass (flags, callback).
     */
    public BackButtonLambda(int i, Function0 function0) {
        this.onBack = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags get bit 0 set and then go through updateChangedFlags; the integer
        // argument is not used.
        AuthScreens.passwordFinishContent(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
