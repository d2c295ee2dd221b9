/*
 * A composable lambda that calls render on a ComposableHost with the held action and the Composer
 * it receives; its second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ComposableInvoker7 implements Function2 {
   public final ComposableHost host;
   public final Function0 action;

   public ComposableInvoker7(ComposableHost host, Function0 action, int changed) {
      this.host = host;
      this.action = action;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      // The flags come from the fixed value 7 rather than from a field, so every call passes the
      // same flags to render.
      int changed = RecomposeScopeImplKt.updateChangedFlags(7);
      this.host.render(this.action, composer, changed);
      return Unit.INSTANCE;
   }
}
