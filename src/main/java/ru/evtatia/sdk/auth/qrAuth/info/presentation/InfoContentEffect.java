/*
 * Suspend lambda that shows each received AlertMessage on the captured AlertHostState. invoke
 * builds a fresh instance for each message, stores the message in L$0 and runs invokeSuspend
 * directly, which shows the message and returns Unit without suspending.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InfoContentEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlertHostState $state;
   public Object L$0;

   public InfoContentEffect(AlertHostState state, Continuation completion) {
      super(2, completion);
      this.$state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance shares the captured state but holds its own value, so handling one
      // message leaves another instance's L$0 untouched.
      InfoContentEffect effect = new InfoContentEffect(this.$state, completion);
      effect.L$0 = value;
      return effect;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      InfoContentEffect effect = new InfoContentEffect(this.$state, (Continuation)completion);
      effect.L$0 = message;
      return effect.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The value must be an AlertMessage, or this cast throws ClassCastException.
      AlertMessage message = (AlertMessage)this.L$0;
      message.show(this.$state);
      return Unit.INSTANCE;
   }
}
