/*
 * Resumes RegistrationRepository.setPassword once the suspended call continues;
 * COROUTINE_SUSPENDED is returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationFinishContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationFinishContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; both arguments are null, so the call's state
        // reaches it only through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object password = this.this$0.setPassword(null, null, this);
        if (password == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return password;
        }
        return new Result2(password);
    }
}
