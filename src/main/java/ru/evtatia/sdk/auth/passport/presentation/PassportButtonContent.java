package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassportButtonContent implements Function2 {
    /**
     * Click handler forwarded unchanged to the section on every invoke.
     */
    public final Function0 onClick;
    public final int changed;

    public PassportButtonContent(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 of the captured flags is set before updateChangedFlags adjusts them; the changed
        // argument passed to invoke is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScreens.profileSecuritySection(this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
