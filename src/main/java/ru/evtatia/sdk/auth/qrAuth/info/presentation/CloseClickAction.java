/*
 * Close callback that sends the CloseClick singleton through the store's sendAction on each call
 * and returns Unit; apart from the store it holds no state.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.info.CloseClick;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class CloseClickAction implements Function0 {
   public final MviViewModel $store;

   public CloseClickAction(MviViewModel store) {
      this.$store = store;
   }

   @Override
   public final Object invoke() {
      this.$store.sendAction(CloseClick.INSTANCE);
      return Unit.INSTANCE;
   }
}
