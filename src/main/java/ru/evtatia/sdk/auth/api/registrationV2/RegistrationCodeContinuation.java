/*
 * Resumes RegistrationRepository.register after a suspension; a repeat suspension is passed up
 * unchanged, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationCodeContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the argument is null, so the call's state reaches
        // it only through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object register = this.this$0.register(null, this);
        if (register == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return register;
        }
        return new Result2(register);
    }
}
