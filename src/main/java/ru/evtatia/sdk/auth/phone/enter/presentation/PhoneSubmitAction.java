package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Always submits the phone captured at construction, even if the input changed afterwards.
 */
public final class PhoneSubmitAction implements Function0 {
    public final Function1 callback;
    public final String phone;

    public PhoneSubmitAction(Function1 callback, String phone) {
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public final Object invoke() {
        callback.invoke(phone);
        return UnitValue.INSTANCE;
    }
}
