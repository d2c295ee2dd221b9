package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.OneArgFunction;
import kotlin.Unit;

/**
 * Always submits the phone captured at construction, even if the input changed afterwards.
 */
public final class PhoneSubmitAction implements Function0 {
    public final OneArgFunction callback;
    public final String phone;

    public PhoneSubmitAction(OneArgFunction callback, String phone) {
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public final Object invoke() {
        callback.invoke(phone);
        return Unit.INSTANCE;
    }
}
