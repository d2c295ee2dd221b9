/*
 * Holds state for one suspended call of EmailConfirmInteractor.sendCode. invokeSuspend keeps the
 * resumed value in result, flags the label and calls sendCode again with this continuation,
 * passing null, null and 0 for the other arguments.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCodeContinuation extends ContinuationImpl {
    public int savedValue;
    public int continuationLabel;
    public Object result;
    public final EmailConfirmInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.continuationLabel |= 0x80000000;
        return this.owner.sendCode(null, null, 0, this);
    }

    public SendCodeContinuation(EmailConfirmInteractor emailConfirmInteractor, ContinuationImpl suspend) {
        super(suspend);
        this.owner = emailConfirmInteractor;
    }
}
