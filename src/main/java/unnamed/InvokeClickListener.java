/*
 * Adapts a Kotlin no-argument function to a click listener: each click calls the function,
 * ignoring the clicked view and the function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {
   public final Function0 action;

   public InvokeClickListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.action.invoke();
   }
}
