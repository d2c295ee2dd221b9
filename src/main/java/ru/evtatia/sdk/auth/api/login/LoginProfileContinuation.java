/*
 * Resumes LoginContext.enterOauthCode once the suspended call continues; COROUTINE_SUSPENDED is
 * returned as is, and any other value is boxed in Result2.
 */
package ru.evtatia.sdk.auth.api.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginContext this$0;

    public LoginProfileContinuation(LoginContext api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the other arguments are null, so the call's state
        // reaches it only through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object enterOauthCode = this.this$0.enterOauthCode(null, null, this);
        if (enterOauthCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return enterOauthCode;
        }
        return new Result2(enterOauthCode);
    }
}
