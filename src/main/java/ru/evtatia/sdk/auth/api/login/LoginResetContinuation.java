/*
 * Resumes LoginContext.enterPassword once the suspended call continues; COROUTINE_SUSPENDED is
 * returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginContext this$0;

    public LoginResetContinuation(LoginContext api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is saved first, then the sign bit marks a resume; both null arguments
        // leave the state in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object enterPassword = this.this$0.enterPassword(null, null, this);
        if (enterPassword == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return enterPassword;
        }
        return new Result2(enterPassword);
    }
}
