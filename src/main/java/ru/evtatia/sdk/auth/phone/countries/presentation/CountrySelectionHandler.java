package ru.evtatia.sdk.auth.phone.countries.presentation;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.countries.CountriesEffect;
import ru.evtatia.sdk.auth.phone.countries.CountrySelected;

import unnamed.Continuation2;
import unnamed.ErrorReporter3;
import kotlin.jvm.functions.Function1;
import unnamed.ResultKt2;
import unnamed.UnitValue;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;

/**
 * Passes a selected country from the received effect to onSelect.
 */
public final class CountrySelectionHandler extends SuspendLambda2 implements Function2 {

    public Object item;
    public final Function1 onSelect;

    public CountrySelectionHandler(Function1 onSelect, Continuation2 continuation) {
        super(2, continuation);
        this.onSelect = onSelect;
    }

    /**
     * Each call builds a fresh handler that shares onSelect and holds the received effect in item.
     * The effect is kept per call, not shared between calls.
     */
    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        CountrySelectionHandler continuation = new CountrySelectionHandler(onSelect, completion);
        continuation.item = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the new handler at once, resuming it with UnitValue.instance.
        return ((CountrySelectionHandler) create(p1, (Continuation2) p2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt2.throwOnFailure($result);
        // item must be a CountriesEffect, or the cast throws ClassCastException.
        CountriesEffect d = (CountriesEffect) item;
        // Only a CountrySelected effect reaches onSelect. Any other effect is reported through
        // ErrorReporter3 and yields null instead of UnitValue.instance.
        if (d instanceof CountrySelected) {
            CountryCallingCode country = ((CountrySelected) d).country;
            onSelect.invoke(country);
        } else {
            ErrorReporter3.reportError();
            return null;
        }
        return UnitValue.instance;
    }
}
