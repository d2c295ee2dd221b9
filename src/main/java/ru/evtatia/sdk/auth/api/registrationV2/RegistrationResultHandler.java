/*
 * A Function1 whose behaviour is chosen by classId. Case 0 maps an API error body to a failed
 * Result2 through AmountFormatterApi.toApiError. Any other value resets a LayoutParamsBuilder and
 * returns Unit.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.LayoutParamsBuilder;
import unnamed.Result2;
import unnamed.ToggleState2;
import kotlin.Unit;

public final class RegistrationResultHandler implements Function1 {
    public final int classId;

    public RegistrationResultHandler(int i) {
        this.classId = i;
    }

    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                ApiErrorBodyResponse it = (ApiErrorBodyResponse) p0;
                return new Result2(ResultKt.createFailure(AmountFormatterApi.toApiError(it)));
            default:
                LayoutParamsBuilder $this$recompose$iv$iv = (LayoutParamsBuilder) p0;
                // reset(0) runs before the copy, and first and second are then overwritten with
                // the values of a freshly built ToggleState2, so nothing set before the call
                // survives in those two fields.
                $this$recompose$iv$iv.reset(0);
                ToggleState2 $this$recompose_u24lambda_u244_u240 = new ToggleState2();
                $this$recompose$iv$iv.first = $this$recompose_u24lambda_u244_u240.first;
                $this$recompose$iv$iv.second = $this$recompose_u24lambda_u244_u240.second;
                return Unit.INSTANCE;
        }
    }
}
