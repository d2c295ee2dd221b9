/*
 * Resend callback for the confirm screen. It sends CheckExpiration built from the route's process
 * type, process id and expiry.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.CheckExpiration;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ResendConfirmAction implements Function0 {
   public final MviViewModel store;
   public final AuthRoute.EmailConfirm route;

   public ResendConfirmAction(MviViewModel store, AuthRoute.EmailConfirm route) {
      this.store = store;
      this.route = route;
   }

   @Override
   public final Object invoke() {
      AuthRoute.EmailConfirm route = this.route;
      // getExpireAt().getValue() is read on each tap, so the action carries the expiry current at
      // that moment.
      this.store.sendAction(new CheckExpiration(route.getProcessType(), route.getProcessId(), route.getExpireAt().getValue()));
      return Unit.INSTANCE;
   }
}
