package ru.evtatia.sdk.auth.password.create.presentation;

import unnamed.MutableValue;
import unnamed.OneArgFunction;
import kotlin.Unit;

public final class PasswordInputHandler implements OneArgFunction {
    public final OneArgFunction $onChange;
    public final MutableValue $password;

    public PasswordInputHandler(OneArgFunction function1, MutableValue mutableState) {
        this.$onChange = function1;
        this.$password = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // Local field state is updated before the callback, so the callback and the field agree on
        // the text
        this.$password.setValue(str);
        this.$onChange.invoke(str);
        return Unit.INSTANCE;
    }
}
