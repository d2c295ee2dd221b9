/*
 * Holds state for one suspended call of EmailConfirmInteractor.checkCode. invokeSuspend keeps the
 * resumed value in result, flags the label and calls checkCode again with this continuation,
 * passing null for the other argument.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckCodeContinuation extends ContinuationImpl {
    public int continuationLabel;
    public Object result;
    public final EmailConfirmInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.continuationLabel |= 0x80000000;
        return this.owner.checkCode(null, this);
    }

    public CheckCodeContinuation(EmailConfirmInteractor emailConfirmInteractor, ContinuationImpl suspend) {
        super(suspend);
        this.owner = emailConfirmInteractor;
    }
}
