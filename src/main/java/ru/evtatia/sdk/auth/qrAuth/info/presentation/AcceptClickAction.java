/*
 * Click callback that builds an Accept event from the route's process id, offers it to the store's
 * action queue and returns Unit.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.info.Accept;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class AcceptClickAction implements Function0 {
   public final QrAuthRoute.AuthInfo $authInfo;
   public final MviViewModel $store;

   public AcceptClickAction(MviViewModel store, QrAuthRoute.AuthInfo authInfo) {
      this.$store = store;
      this.$authInfo = authInfo;
   }

   @Override
   public final Object invoke() {
      // The process id is read from AuthInfo on each click, so every click produces a new Accept
      // event.
      Accept event = new Accept(this.$authInfo.getProcessId());
      MviViewModel store = this.$store;
      store.actions.offer(event);
      return Unit.INSTANCE;
   }
}
