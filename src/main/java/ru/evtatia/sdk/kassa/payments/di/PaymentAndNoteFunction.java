/*
 * Two-argument function that casts its inputs to PaymentData and PaymentNote, in that order, and
 * returns whatever CountriesContent.combine builds from them. Swapped or other argument types
 * throw ClassCastException.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.kassa.payments.model.PaymentData;
import ru.evtatia.sdk.kassa.payments.model.PaymentNote;

import unnamed.tx6;

public final class PaymentAndNoteFunction implements tx6 {
    @Override
    public final Object invoke(Object first, Object second) {
        PaymentData p = (PaymentData) first;
        PaymentNote n = (PaymentNote) second;
        return CountriesContent.combine(p, n);
    }
}
