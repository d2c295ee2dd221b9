/*
 * Turns a remembered no-argument callback into a navigation-related store action. The screen
 * creates it with kind 0, which sends NavigateAction. Any other kind sends SmsConfirm's
 * RestartSession.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.NavigateAction;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ConfirmNavigationAction implements Function0 {
   public final int kind;
   public final MviViewModel store;

   public ConfirmNavigationAction(MviViewModel store, int kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      // Only 0 is matched. Every other value takes the default branch.
      switch (this.kind) {
         case 0:
            this.store.sendAction(NavigateAction.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.store.sendAction(SmsConfirm.Action.RestartSession.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
