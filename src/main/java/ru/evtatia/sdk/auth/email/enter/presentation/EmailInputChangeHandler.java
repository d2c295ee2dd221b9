package ru.evtatia.sdk.auth.email.enter.presentation;

import unnamed.MutableState;
import unnamed.OneArgFunction;
import kotlin.Unit;

/**
 * Keeps the field's text in state and forwards each edit.
 */
public final class EmailInputChangeHandler implements OneArgFunction {
    public final MutableState state;
    public final OneArgFunction onValueChange;

    public EmailInputChangeHandler(OneArgFunction oneArgFunction, MutableState mutableState) {
        this.state = mutableState;
        this.onValueChange = oneArgFunction;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Null text throws before anything is stored.
        it.getClass();
        // The state is updated first, so it already holds the new text when onValueChange runs.
        this.state.setValue(it);
        this.onValueChange.invoke(it);
        return Unit.INSTANCE;
    }
}
