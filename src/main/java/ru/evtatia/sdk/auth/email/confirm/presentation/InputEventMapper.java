/*
 * Turns single-argument input callbacks into store actions, with kind choosing the action. The
 * screen uses kind 0 for the offers checkbox.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.email.confirm.OffersChecked;
import ru.evtatia.sdk.auth.password.create.SecondPasswordChanged;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class InputEventMapper implements Function1 {
   public final int kind;
   public final MviViewModel store;

   public InputEventMapper(MviViewModel store, int kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // For kind 0 the value must be a non-null Boolean, or the cast or unboxing throws.
            boolean checked = (Boolean)value;
            this.store.sendAction(new OffersChecked(checked));
            return Unit.INSTANCE;
         }
         default: {
            // Every kind other than 0 expects a String and sends SecondPasswordChanged.
            String newText = (String)value;
            this.store.sendAction(new SecondPasswordChanged(newText));
            return Unit.INSTANCE;
         }
      }
   }
}
