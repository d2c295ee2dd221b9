/*
 * Continuation object passed to EsiaAccountComponents.execute, holding a label, the value it is
 * resumed with and a Function1 scope.
 */
package ru.evtatia.sdk.auth.utils;

import kotlin.jvm.functions.Function1;

import unnamed.CompletionContinuation;
import unnamed.ContinuationBase;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

public final class SuspendContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public Function1 scope;
    public SuspendContinuation(CompletionContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit changes label while keeping its lower bits; after that, execute is
        // re-entered with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return EsiaAccountComponents.execute(null, this);
    }
}
