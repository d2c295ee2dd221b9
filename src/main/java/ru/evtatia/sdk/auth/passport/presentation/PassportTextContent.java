package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassportTextContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public PassportTextContent(String text, Function0 onClick, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The same button as in the ErrorState branch of PassportStateContent, but fed a plain
        // String instead of a Failure.
        AuthScreens.tryAgainButton(this.text, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
