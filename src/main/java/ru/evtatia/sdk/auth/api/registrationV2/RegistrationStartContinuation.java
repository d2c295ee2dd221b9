/*
 * Resumes RegistrationRepository.confirmLocation once the suspended call continues;
 * COROUTINE_SUSPENDED is returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationStartContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is saved first, then the sign bit marks a resume; the null argument
        // leaves the call's state in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object confirmLocation = this.this$0.confirmLocation(null, this);
        if (confirmLocation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return confirmLocation;
        }
        return new Result2(confirmLocation);
    }
}
