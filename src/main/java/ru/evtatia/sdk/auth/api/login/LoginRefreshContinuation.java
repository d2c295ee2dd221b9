/*
 * Resumes LoginContext.getAccountInfo after a suspension; a repeat suspension is passed up
 * unchanged, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginContext this$0;

    public LoginRefreshContinuation(LoginContext api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and the single null argument means all state
        // travels in this continuation.
        this.label |= Integer.MIN_VALUE;
        Object accountInfo = this.this$0.getAccountInfo(null, this);
        if (accountInfo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return accountInfo;
        }
        return new Result2(accountInfo);
    }
}
