package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Draws TopBar for the given state with the two actions.
 */
public final class ScreenBody implements Function2 {
    public final EmailConfirmUiState state;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public ScreenBody(EmailConfirmUiState state, Function0 function0, Function0 function02) {
        this.state = state;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and composer.getSkipping() holds, TopBar is not called and E() runs
        // instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BankListScreenKt.TopBar(state, onPrimaryAction, onSecondaryAction, composer, 0);
        }
        return UnitValue.instance;
    }
}
