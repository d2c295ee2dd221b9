/*
 * Invoking it passes BottomSheetKt.dismiss the coroutine scope, the sheet holder and a
 * SwitchedSupplier built over the shared loading state with the argument 2. Any change to that
 * state therefore happens in the dismissal's callback, not in this class.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SheetStateHolder;
import unnamed.SwitchedSupplier;
import kotlin.Unit;

public final class SetFlagAction implements Function0<Unit> {

    public final SheetStateHolder scope;
    public final CoroutineScope dispatcher;
    public final MutableState loadingState;

    public SetFlagAction(SheetStateHolder scope, CoroutineScope dispatcher, MutableState loadingState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke() {
        BottomSheetKt.dismiss(dispatcher, scope,
                new SwitchedSupplier(loadingState, 2));

        return Unit.INSTANCE;
    }
}
