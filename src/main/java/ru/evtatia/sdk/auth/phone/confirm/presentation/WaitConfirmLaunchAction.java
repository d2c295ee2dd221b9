/*
 * Dismiss callback for the wait-confirm sheet. It wraps the wait-confirm state in a
 * CancelOrClearAction and asks SheetHostActions.dismiss to run it with the given scope and sheet
 * host. Content remembers it against the sheet state and scope, so it is rebuilt when either of
 * them changes.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.CancelOrClearAction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SheetHostActions;
import unnamed.SheetHostState;
import kotlin.Unit;

public final class WaitConfirmLaunchAction implements Function0 {
    public final SheetHostState hostState;
    public final CoroutineScope scope;
    public final MutableState waitConfirmState;

    public WaitConfirmLaunchAction(SheetHostState hostState, CoroutineScope scope, MutableState waitConfirmState) {
        this.hostState = hostState;
        this.scope = scope;
        this.waitConfirmState = waitConfirmState;
    }

    @Override
    public final Object invoke() {
        CancelOrClearAction clearAction = new CancelOrClearAction(waitConfirmState, 1);
        SheetHostActions.dismiss(scope, hostState, clearAction);
        return Unit.INSTANCE;
    }
}
