/*
 * Wraps the help-support button as a restartable Compose body. It captures the click callback and
 * the caller's change flags, and each invoke redraws AuthScreens.helpSupportButton with those
 * flags recomputed.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class ActionComposableLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public ActionComposableLambda(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the captured flags are used and the flags argument is ignored. The lowest bit is
        // set before updateChangedFlags normalises the value.
        int changedHere = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.helpSupportButton(onClick, (Composer) composer, changedHere);
        return Unit.INSTANCE;
    }
}
