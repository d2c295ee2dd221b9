/*
 * Resumes RegistrationRepository.sendConfirmation after a suspension; a repeat suspension is
 * passed up unchanged, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationEmailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository this$0;

    public RegistrationEmailContinuation(RegistrationRepository api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is saved first, then the sign bit marks a resume; the null argument
        // leaves the state in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object sendConfirmation = this.this$0.sendConfirmation(null, this);
        if (sendConfirmation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendConfirmation;
        }
        return new Result2(sendConfirmation);
    }
}
