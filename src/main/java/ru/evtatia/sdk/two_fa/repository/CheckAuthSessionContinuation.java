/*
 * Keeps the suspended state of AuthRepository.checkSession between resumptions. label and result
 * carry its progress and the last resumed value, and invokeSuspend re-enters checkSession with
 * this object as the continuation.
 */
package ru.evtatia.sdk.two_fa.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthRepository.checkSession.
public final class CheckAuthSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository this$0;

    public CheckAuthSessionContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering; both arguments are null, so only this
        // object carries state into the call.
        this.label |= Integer.MIN_VALUE;
        Object checkSession = this.this$0.checkSession(null, null, this);
        // A COROUTINE_SUSPENDED marker is returned untouched so the caller stays suspended; any
        // finished value is wrapped in a Result2.
        if (checkSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkSession;
        }
        return new Result2<>(checkSession);
    }
}
