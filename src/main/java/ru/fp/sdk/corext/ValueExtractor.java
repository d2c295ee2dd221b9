package ru.fp.sdk.corext;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Maps a Flags value to its hasValue field without ever suspending.
 */
public final class ValueExtractor extends SuspendLambda2 implements Function2 {
    public Object value;

    public ValueExtractor(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ValueExtractor valueExtractor = new ValueExtractor(2, continuation2);
        valueExtractor.value = obj;
        return valueExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flags flags = (Flags) obj;
        // Each call gets a fresh instance, so concurrent invocations never share the value field.
        ValueExtractor valueExtractor = new ValueExtractor(2, (Continuation2) obj2);
        valueExtractor.value = flags;
        return valueExtractor.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        return ((Flags) this.value).hasValue;
    }
}
