/*
 * Maps an API error body to a failed result: AmountFormatterApi.toApiError builds the error,
 * createFailure wraps it, and Result2 boxes that failure.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.Result2;

public final class RegistrationApiErrorMapper implements Function1 {
    public final Object invoke(Object p0) {
        ApiErrorBodyResponse apiErrorBody = (ApiErrorBodyResponse) p0;
        return new Result2(ResultKt.createFailure(AmountFormatterApi.toApiError(apiErrorBody)));
    }
}
