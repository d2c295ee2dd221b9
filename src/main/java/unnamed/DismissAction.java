/*
 * Callback that sets visibleState to false, then runs onConfirm and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
   public final Function0 onConfirm;
   public final MutableState visibleState;

   public DismissAction(Function0 onConfirm, MutableState visibleState) {
      this.onConfirm = onConfirm;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      // The state is cleared before onConfirm runs, so it is already false if onConfirm reads it
      // or throws.
      this.visibleState.setValue(Boolean.FALSE);
      this.onConfirm.invoke();
      return Unit.INSTANCE;
   }
}
