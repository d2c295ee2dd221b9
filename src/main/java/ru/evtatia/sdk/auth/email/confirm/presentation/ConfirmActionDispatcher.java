/*
 * Turns a remembered no-argument callback into a store action, with kind choosing the action. The
 * screen builds it with kind 0, so a tap sends DispatchAction.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.DispatchAction;
import ru.evtatia.sdk.auth.socialAccounts.esia.ResumeEffect;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ConfirmActionDispatcher implements Function0 {
   public final int kind;
   public final MviViewModel store;

   public ConfirmActionDispatcher(MviViewModel store, int kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      // Only 0 is matched. Any other kind, negative included, falls through to ResumeEffect.
      switch (this.kind) {
         case 0:
            this.store.sendAction(DispatchAction.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.store.sendAction(ResumeEffect.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
