/*
 * Bundles a view model, a chosen country calling code and a shared loading flag into a no-argument
 * callback. Running it clears the flag and then dispatches a SelectCountry action carrying that
 * code.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.enter.SelectCountry;

import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class CountryCodeSelectedAction implements Function0<Unit> {
    public final MviViewModel viewModel;
    public final CountryCallingCode countryCode;
    public final MutableState loadingState;

    public CountryCodeSelectedAction(MviViewModel viewModel, CountryCallingCode countryCode, MutableState loadingState) {
        this.viewModel = viewModel;
        this.countryCode = countryCode;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke() {
        // The flag is reset before dispatch, so it ends up false even if sendAction throws.
        loadingState.setValue(Boolean.FALSE);
        viewModel.sendAction(new SelectCountry(countryCode));
        return Unit.INSTANCE;
    }
}
