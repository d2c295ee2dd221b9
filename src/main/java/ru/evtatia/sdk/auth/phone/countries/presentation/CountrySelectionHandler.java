package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.countries.CountriesEffect;
import ru.evtatia.sdk.auth.phone.countries.CountrySelected;

import unnamed.NoWhenBranchFailures;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes a selected country from the received effect to onSelect.
 */
public final class CountrySelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object item;
    public final Function1 onSelect;

    public CountrySelectionHandler(Function1 onSelect, Continuation continuation) {
        super(2, continuation);
        this.onSelect = onSelect;
    }

    /**
     * Each call builds a fresh handler that shares onSelect and holds the received effect in item.
     * The effect is kept per call, not shared between calls.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        CountrySelectionHandler continuation = new CountrySelectionHandler(onSelect, completion);
        continuation.item = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the new handler at once, resuming it with Unit.INSTANCE.
        return ((CountrySelectionHandler) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // item must be a CountriesEffect, or the cast throws ClassCastException.
        CountriesEffect d = (CountriesEffect) item;
        // Only a CountrySelected effect reaches onSelect. Any other effect is reported through
        // NoWhenBranchFailures and yields null instead of Unit.INSTANCE.
        if (d instanceof CountrySelected) {
            CountryCallingCode country = ((CountrySelected) d).country;
            onSelect.invoke(country);
        } else {
            NoWhenBranchFailures.reportError();
            return null;
        }
        return Unit.INSTANCE;
    }
}
