package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class ActionButtonComposable implements Function2 {
    public final Function0 onClick;

    public ActionButtonComposable(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Draws the button unless the low two changed bits equal 2 and composer.getSkipping() returns true;
        // in that case only composer.skipToGroupEnd() runs.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            PhoneCallViews.ActionButton(this.onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
