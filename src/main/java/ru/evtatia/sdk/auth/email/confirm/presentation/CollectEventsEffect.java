package ru.evtatia.sdk.auth.email.confirm.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend block that shows each AlertMessage with scope.
 */
public final class CollectEventsEffect extends SuspendLambda2 implements Function2 {
   public final ScreenStateHolder2 scope;
   public Object event;

   public CollectEventsEffect(ScreenStateHolder2 scope, Continuation2 completion) {
      super(2, completion);
      this.scope = scope;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      CollectEventsEffect effect = new CollectEventsEffect(this.scope, completion);
      effect.event = value;
      return effect;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      AlertMessage alertMessage = (AlertMessage)message;
      // A fresh instance is made per message, so concurrent calls never share the event field.
      CollectEventsEffect effect = new CollectEventsEffect(this.scope, (Continuation2)completion);
      effect.event = alertMessage;
      return effect.invokeSuspend(UnitValue.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before anything is shown.
      ResultKt2.throwOnFailure(result);
      ((AlertMessage)this.event).show(this.scope);
      return UnitValue.instance;
   }
}
