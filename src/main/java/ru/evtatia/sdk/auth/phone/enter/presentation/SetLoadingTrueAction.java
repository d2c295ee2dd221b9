/*
 * Invoking it passes BottomSheetKt.dismiss the coroutine scope, the sheet holder and a
 * SetLoadingFlagAction built over the shared loading state with the argument 1. The loading state
 * is touched only through that callback, never directly by this class.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SetLoadingFlagAction;
import unnamed.SheetStateHolder;
import kotlin.Unit;

public final class SetLoadingTrueAction implements Function0<Unit> {

    public final SheetStateHolder scope;
    public final CoroutineScope dispatcher;
    public final MutableState loadingState;

    public SetLoadingTrueAction(SheetStateHolder scope, CoroutineScope dispatcher, MutableState loadingState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke() {
        BottomSheetKt.dismiss(dispatcher, scope,
                new SetLoadingFlagAction(loadingState, 1));

        return Unit.INSTANCE;
    }
}
