/*
 * Close callback for the wait-confirm bottom sheet; it hands the sheet state, a coroutine scope
 * and a StateCallback over the wait-confirm state to ExtensionsKt.dismiss.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ExtensionsKt;
import androidx.compose.runtime.MutableState;
import unnamed.StateCallback;
import kotlin.Unit;

public final class LaunchWithResultAction implements Function0 {
    public final BottomSheetState scope;
    public final CoroutineScope context;
    /**
     * Going by the types, scope holds the sheet state, context holds the coroutine scope, and
     * errorState is the WaitConfirmState holder that EmailEnterScreen passes in.
     */
    public final MutableState errorState;

    public LaunchWithResultAction(BottomSheetState bottomSheetState, CoroutineScope coroutineScopeHolder, MutableState mutableState) {
        this.scope = bottomSheetState;
        this.context = coroutineScopeHolder;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke() {
        StateCallback callback = new StateCallback(this.errorState, 2);
        ExtensionsKt.dismiss(this.context, this.scope, callback);
        return Unit.INSTANCE;
    }
}
