/*
 * No-argument callback that dismisses the captured sheet. It hands the coroutine scope, the sheet
 * controller and a FlagSetter over the version dialog state to SheetActions.dismiss.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.FlagSetter;
import androidx.compose.runtime.MutableState;
import unnamed.SheetActions;
import unnamed.SheetController;
import kotlin.Unit;

public final class LoginPasswordAction implements Function0 {
    public final SheetController sheetState;
    public final CoroutineScope coroutineScope;
    public final MutableState versionDialogState;

    public LoginPasswordAction(SheetController sheetState, CoroutineScope coroutineScope,
            MutableState versionDialogState) {
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
        this.versionDialogState = versionDialogState;
    }

    @Override
    public final Object invoke() {
        // A new FlagSetter is built on every invocation, holding versionDialogState and the
        // constant 2, and is passed to dismiss unchanged.
        FlagSetter onDismissed = new FlagSetter(versionDialogState, 2);
        SheetActions.dismiss(coroutineScope, sheetState, onDismissed);
        return Unit.INSTANCE;
    }
}
