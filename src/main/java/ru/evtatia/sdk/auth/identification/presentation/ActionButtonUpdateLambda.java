/*
 * Restart callback that recomposes IdentificationInfoScreen with the stored action callback and
 * change flags.
 */
package ru.evtatia.sdk.auth.identification.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class ActionButtonUpdateLambda implements Function2 {

    public final Function0 onAction;

    public final int changedFlags;

    public ActionButtonUpdateLambda(int changedFlags, Function0 function0) {
        this.onAction = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is unboxed but not used. Instead, the saved flags go to the screen,
        // with the lowest bit set and passed through updateChangedFlags.
        AuthScreens.IdentificationInfoScreen(onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
