/*
 * Suspend lambda that takes a Flags object and returns its hasValue field. create and invoke each
 * build a new two-argument instance that holds the argument, and invoke runs it at once.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ValueExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    /**
     * The arity is passed straight to SuspendLambda; create and invoke always use 2, matching
     * Function2.
     */
    public ValueExtractor(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ValueExtractor valueExtractor = new ValueExtractor(2, continuation2);
        valueExtractor.value = obj;
        return valueExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flags flags = (Flags) obj;
        ValueExtractor valueExtractor = new ValueExtractor(2, (Continuation) obj2);
        valueExtractor.value = flags;
        return valueExtractor.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is cast back to Flags here, so any other argument type fails with a
        // ClassCastException when the lambda runs.
        return ((Flags) this.value).hasValue;
    }
}
