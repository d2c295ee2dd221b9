/*
 * Suspend lambda that, when run, offers a LoadInfo event built from the route's process id to the
 * store's action queue and returns Unit without suspending. create and invoke each build a fresh
 * instance from the captured store and route info and ignore the value or scope they are given.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.qrAuth.info.LoadInfo;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QrAuthRoute.AuthInfo $authInfo;
   public final MviViewModel $store;

   public LoadInfoAction(MviViewModel store, QrAuthRoute.AuthInfo authInfo, Continuation completion) {
      super(2, completion);
      this.$store = store;
      this.$authInfo = authInfo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadInfoAction(this.$store, this.$authInfo, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new LoadInfoAction(this.$store, this.$authInfo, (Continuation)completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The process id is read when the body runs, so each launch sends its own LoadInfo with the
      // id as it is at that moment.
      LoadInfo event = new LoadInfo(this.$authInfo.getProcessId());
      MviViewModel store = this.$store;
      store.actions.offer(event);
      return Unit.INSTANCE;
   }
}
