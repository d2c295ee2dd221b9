/*
 * Restart callback for the process dialog. It sends RestartProcess to the store it was built with.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.RestartProcess;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OnCloseAction implements Function0 {
   public final MviViewModel store;

   public OnCloseAction(MviViewModel store) {
      this.store = store;
   }

   @Override
   public final Object invoke() {
      store.sendAction(RestartProcess.INSTANCE);
      return Unit.INSTANCE;
   }
}
