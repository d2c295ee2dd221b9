/*
 * Continuation state for the suspending AccountSelectInteractor.createAccount call. Its fields
 * keep the handler, strings, index and resume label across suspension, and invokeSuspend re-enters
 * createAccount with this object.
 */
package ru.evtatia.sdk.auth.select.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {
   public AccountSelectInteractor handler;
   public String name;
   public String key;
   public int index;
   public Object result;
   public int label;
   public final AccountSelectInteractor owner;

   public StepCContinuation(AccountSelectInteractor owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null because a resumed call reads its saved values from this object.
      return owner.createAccount(null, null, this);
   }
}
