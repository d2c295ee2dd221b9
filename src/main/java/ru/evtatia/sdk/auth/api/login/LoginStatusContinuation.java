/*
 * Resumes LoginContext.getUserInfo once the suspended call continues; COROUTINE_SUSPENDED is
 * returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginContext this$0;

    public LoginStatusContinuation(LoginContext api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and the null argument means all state travels
        // in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object userInfo = this.this$0.getUserInfo(null, this);
        if (userInfo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return userInfo;
        }
        return new Result2(userInfo);
    }
}
