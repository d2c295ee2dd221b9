/*
 * Dismiss callback for the wait-confirm bottom sheet. It hands the coroutine scope, the sheet
 * state and a function over the result state to BottomSheetKt.dismiss. The screen keys it on the
 * sheet state and the coroutine scope.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import unnamed.BottomSheetState;
import unnamed.ConfigOrStateFunction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LaunchWaitConfirm implements Function0 {
   /**
    * Holds the sheet state despite its name.
    */
   public final BottomSheetState scope;
   /**
    * Holds the coroutine scope the dismissal runs in.
    */
   public final CoroutineScope context;
   public final MutableState resultState;

   public LaunchWaitConfirm(BottomSheetState scope, CoroutineScope context, MutableState resultState) {
      this.scope = scope;
      this.context = context;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      BottomSheetKt.dismiss(this.context, this.scope, new ConfigOrStateFunction(this.resultState, 2));
      return Unit.INSTANCE;
   }
}
