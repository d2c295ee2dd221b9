/*
 * Function2 that, given a Composer, calls AuthScreens.passwordRecoverySuccessDialog with the
 * captured onEnter and onCancel callbacks, sets the lowest bit of the flags, and returns Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginButtonsContent implements Function2 {
    public final Function0 onEnter;
    public final Function0 onCancel;
    public final int changed;

    /**
     * The constructor takes the flags first, unlike the field order. Callers must pass them in
     * that position.
     */
    public LoginButtonsContent(int changed, Function0 onEnter, Function0 onCancel) {
        this.onEnter = onEnter;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.passwordRecoverySuccessDialog(this.onEnter, onCancel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
