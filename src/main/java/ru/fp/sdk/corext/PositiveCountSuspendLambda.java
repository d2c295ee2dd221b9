package ru.fp.sdk.corext;

import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class PositiveCountSuspendLambda extends SuspendLambda2 implements Function2 {
    public int count;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PositiveCountSuspendLambda positiveCountSuspendLambda = new PositiveCountSuspendLambda(2, continuation2);
        positiveCountSuspendLambda.count = ((Number) obj).intValue();
        return positiveCountSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, so a count from one call never carries into another.
        int intValue = ((Number) obj).intValue();
        Continuation2 continuation2 = (Continuation2) obj2;
        PositiveCountSuspendLambda positiveCountSuspendLambda = new PositiveCountSuspendLambda(2, continuation2);
        positiveCountSuspendLambda.count = intValue;
        return positiveCountSuspendLambda.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the count is read.
        ResultKt2.throwOnFailure(obj);
        // Gives true only for counts of 2 or more; 1, 0 and negatives give false.
        return Boolean.valueOf(this.count > 1);
    }

    public PositiveCountSuspendLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
