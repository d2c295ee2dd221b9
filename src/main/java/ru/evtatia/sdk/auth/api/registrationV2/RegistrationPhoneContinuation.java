/*
 * Resumes RegistrationRepository.setEmail after a suspension; a repeat suspension is passed up
 * unchanged, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationPhoneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationPhoneContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and both null arguments mean all state
        // travels in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object email = this.this$0.setEmail(null, null, this);
        if (email == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return email;
        }
        return new Result2(email);
    }
}
