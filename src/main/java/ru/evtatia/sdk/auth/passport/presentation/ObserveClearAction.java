/*
 * Callback that passes the captured coroutine scope, the bottom sheet state and a ResetValueAction
 * to BottomSheetKt.dismiss. The ResetValueAction, built anew on every call, sets the captured
 * MutableState to null when it runs.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import androidx.compose.runtime.MutableState;
import unnamed.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ObserveClearAction implements Function0 {
    /**
     * $flow holds the CoroutineScope and $scope holds the BottomSheetState, while the constructor
     * takes the sheet state first.
     */
    public final /* synthetic */ CoroutineScope $flow;
    public final /* synthetic */ BottomSheetState $scope;
    public final /* synthetic */ MutableState $state;

    public ObserveClearAction(BottomSheetState bottomSheetState, CoroutineScope coroutineScopeHolder, MutableState mutableState) {
        this.$scope = bottomSheetState;
        this.$flow = coroutineScopeHolder;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResetValueAction resetValueAction = new ResetValueAction(this.$state);
        BottomSheetKt.dismiss(this.$flow, this.$scope, resetValueAction);
        return Unit.INSTANCE;
    }
}
