/*
 * Handles a picked country calling code. The handler wraps the code in a CountryCodeSelectedAction
 * and passes it to BottomSheetKt.dismiss with the coroutine scope and the sheet holder. Clearing
 * the loading flag and dispatching SelectCountry therefore happen in that callback, not directly
 * in this handler.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import unnamed.BottomSheetKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.SheetStateHolder;
import kotlin.Unit;

public final class PhoneCodeSelectedHandler implements Function1 {

    public final SheetStateHolder scope;
    public final CoroutineScope dispatcher;
    public final MviViewModel viewModel;
    public final MutableState loadingState;

    public PhoneCodeSelectedHandler(SheetStateHolder scope, CoroutineScope dispatcher, MviViewModel viewModel, MutableState loadingState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument must be a CountryCallingCode; any other type fails here with
        // ClassCastException.
        CountryCallingCode countryCode = (CountryCallingCode) o;
        BottomSheetKt.dismiss(dispatcher, scope,
                new CountryCodeSelectedAction(viewModel, countryCode, loadingState)
        );
        return Unit.INSTANCE;
    }
}
