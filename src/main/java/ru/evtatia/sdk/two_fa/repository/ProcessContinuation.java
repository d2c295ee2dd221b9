/*
 * Keeps the suspended state of AuthRepository.getProcessId between resumptions. label and result
 * carry its progress and the last resumed value, and invokeSuspend re-enters getProcessId with
 * this object.
 */
package ru.evtatia.sdk.two_fa.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthRepository.getProcessId.
public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository this$0;

    public ProcessContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering; the argument is null, so only this
        // continuation carries state in.
        this.label |= Integer.MIN_VALUE;
        Object processId = this.this$0.getProcessId(null, this);
        // The suspension marker passes through as is; any finished value is wrapped in a Result2.
        if (processId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return processId;
        }
        return new Result2<>(processId);
    }
}
