/*
 * Callback that sets a captured MutableState to null. ObserveClearAction builds one on each call
 * and hands it to BottomSheetKt.dismiss.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetValueAction implements Function0 {
    public final /* synthetic */ MutableState $state;

    public ResetValueAction(MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$state.setValue(null);
        return Unit.INSTANCE;
    }
}
