package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Coroutine that shows each incoming AlertMessage against the captured state holder.
 */
public final class InfoContentEffect extends SuspendLambda2 implements Function2 {
   public final ScreenStateHolder2 $state;
   public Object L$0;

   public InfoContentEffect(ScreenStateHolder2 state, Continuation2 completion) {
      super(2, completion);
      this.$state = state;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      InfoContentEffect effect = new InfoContentEffect(this.$state, completion);
      // L$0 carries the message into invokeSuspend. invoke sets it the same way.
      effect.L$0 = value;
      return effect;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      InfoContentEffect effect = new InfoContentEffect(this.$state, (Continuation2)completion);
      effect.L$0 = message;
      return effect.invokeSuspend(UnitValue.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt2.throwOnFailure(result);
      // A value that is not an AlertMessage throws ClassCastException here.
      AlertMessage message = (AlertMessage)this.L$0;
      message.show(this.$state);
      return UnitValue.instance;
   }
}
