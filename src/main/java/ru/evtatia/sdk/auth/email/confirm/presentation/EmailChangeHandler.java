/*
 * Text-change callback that stores each new email string in the shared MutableState and then
 * passes the same string to $onChange.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class EmailChangeHandler implements Function1 {
    public final Function1 $onChange;
    public final MutableState $value$delegate;

    public EmailChangeHandler(Function1 oneArgFunction, MutableState mutableState) {
        this.$onChange = oneArgFunction;
        this.$value$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The state is written before $onChange runs, so $value$delegate already holds the new
        // text during that call.
        this.$value$delegate.setValue(it);
        this.$onChange.invoke(it);
        return Unit.INSTANCE;
    }
}
