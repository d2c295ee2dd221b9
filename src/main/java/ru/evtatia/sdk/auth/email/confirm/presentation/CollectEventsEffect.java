/*
 * A suspend block that takes an AlertMessage and shows it on the captured AlertHostState. create
 * and invoke each build a fresh instance that holds the message, and invokeSuspend then runs the
 * show call.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CollectEventsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlertHostState scope;
   public Object event;

   public CollectEventsEffect(AlertHostState scope, Continuation completion) {
      super(2, completion);
      this.scope = scope;
   }

   /**
    * The new instance carries the same host state and keeps value as its event, ready for
    * invokeSuspend.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      CollectEventsEffect effect = new CollectEventsEffect(this.scope, completion);
      effect.event = value;
      return effect;
   }

   /**
    * The message must be an AlertMessage, or the cast throws. A fresh instance runs at once with
    * Unit as its resume value, so this instance's event is never overwritten.
    */
   @Override
   public final Object invoke(Object message, Object completion) {
      AlertMessage alertMessage = (AlertMessage)message;
      CollectEventsEffect effect = new CollectEventsEffect(this.scope, (Continuation)completion);
      effect.event = alertMessage;
      return effect.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the block was resumed with a failure result, so show runs only on success.
      ResultKt.throwOnFailure(result);
      ((AlertMessage)this.event).show(this.scope);
      return Unit.INSTANCE;
   }
}
