/*
 * Compose content lambda that draws a LabeledButton with the stored label and click callback,
 * returning Unit. It passes the fixed flags from updateChangedFlags(1) rather than deriving them
 * from its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonComposable2 implements Function2 {

   public final String label;
   public final Function0 onClick;

   public ButtonComposable2(String label, Function0 onClick, int kind) {
      this.label = label;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      Composer composer = (Composer) a;
      ((Integer) b).getClass();

      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      LabeledButtonKt.LabeledButton(this.label, this.onClick, composer, flags);

      return Unit.INSTANCE;
   }
}
