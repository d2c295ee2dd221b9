/*
 * Callback that dismisses a bottom sheet through the captured coroutine scope and store, passing
 * the captured MutableState wrapped as the dismissal callback.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import unnamed.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.MutableStateAction;
import kotlin.Unit;

public final class ShowMessageAction implements Function0 {
    public final MutableState callback;
    public final BottomSheetState store;
    public final CoroutineScope scope;

    public ShowMessageAction(BottomSheetState store, CoroutineScope scope, MutableState callback) {
        this.store = store;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A new MutableStateAction with the value 1 is built on each call, so no wrapper is shared
        // between dismissals.
        MutableStateAction onDismiss = new MutableStateAction(callback, 1);
        BottomSheetKt.dismiss(this.scope, this.store, onDismiss);
        return Unit.INSTANCE;
    }
}
