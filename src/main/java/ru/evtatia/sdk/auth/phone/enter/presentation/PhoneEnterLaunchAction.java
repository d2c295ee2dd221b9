/*
 * Invoking it hands BottomSheetKt.dismiss the coroutine scope, the sheet holder and a
 * DismissLoadingAction. Clearing the loading flag and sending PhoneEnterBackAction are left to
 * that callback.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.SheetStateHolder;
import kotlin.Unit;

public final class PhoneEnterLaunchAction implements Function0<Unit> {

    public final SheetStateHolder scope;
    public final CoroutineScope dispatcher;
    public final MviViewModel viewModel;
    public final MutableState loadingState;

    public PhoneEnterLaunchAction(SheetStateHolder scope, CoroutineScope dispatcher, MviViewModel viewModel, MutableState loadingState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public Unit invoke() {
        // The coroutine scope goes first and the sheet holder second, as in the other dismiss
        // calls in this package.
        BottomSheetKt.dismiss(dispatcher, scope,
                new DismissLoadingAction(viewModel, loadingState));

        return Unit.INSTANCE;
    }
}
