/*
 * Callback that passes the captured coroutine scope, the bottom sheet state and a new
 * StateSerializerFunction over the captured MutableState to BottomSheetKt.dismiss, then returns
 * Unit.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import unnamed.StateSerializerFunction;
import androidx.compose.runtime.MutableState;
import unnamed.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ObserveEventAction implements Function0 {
    /**
     * $flow holds the CoroutineScope and $scope the BottomSheetState, and dismiss receives them in
     * that order.
     */
    public final /* synthetic */ CoroutineScope $flow;
    public final /* synthetic */ BottomSheetState $scope;
    public final /* synthetic */ MutableState $state;

    public ObserveEventAction(BottomSheetState bottomSheetState, CoroutineScope coroutineScopeHolder, MutableState mutableState) {
        this.$scope = bottomSheetState;
        this.$flow = coroutineScopeHolder;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is rebuilt on each invocation, wrapping the same MutableState with the
        // integer 1 as its second argument.
        StateSerializerFunction stateSerializerFunction = new StateSerializerFunction(this.$state, 1);
        BottomSheetKt.dismiss(this.$flow, this.$scope, stateSerializerFunction);
        return Unit.INSTANCE;
    }
}
