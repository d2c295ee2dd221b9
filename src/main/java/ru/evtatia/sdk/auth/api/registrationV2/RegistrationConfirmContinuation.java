/*
 * Resumes RegistrationRepository.fetchStatus once the suspended call continues;
 * COROUTINE_SUSPENDED is returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationConfirmContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationConfirmContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and the null argument means all state travels
        // in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object fetchStatus = this.this$0.fetchStatus(null, this);
        if (fetchStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchStatus;
        }
        return new Result2(fetchStatus);
    }
}
