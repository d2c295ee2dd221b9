/*
 * Resumes LoginContext.confirmPhone once the suspended call continues; COROUTINE_SUSPENDED is
 * returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginLogoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginContext this$0;

    public LoginLogoutContinuation(LoginContext api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and the null arguments mean all state travels
        // in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object confirmPhone = this.this$0.confirmPhone(null, null, this);
        if (confirmPhone == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return confirmPhone;
        }
        return new Result2(confirmPhone);
    }
}
