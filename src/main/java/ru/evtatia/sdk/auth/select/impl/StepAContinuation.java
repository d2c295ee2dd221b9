/*
 * Continuation state for the suspending AccountSelectInteractor.loadAccounts call. Its fields keep
 * values and the resume label across suspension, and invokeSuspend re-enters loadAccounts with
 * this object.
 */
package ru.evtatia.sdk.auth.select.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
   public AccountSelectInteractor handler;
   public String key;
   public int index;
   public Object result;
   public int label;
   public final AccountSelectInteractor owner;

   public StepAContinuation(AccountSelectInteractor owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // The arguments are null because a resumed call takes its state from this object instead.
      return owner.loadAccounts(null, this);
   }
}
