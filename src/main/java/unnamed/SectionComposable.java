/*
 * Captures the arguments of a SectionComposables.Section call so it can be invoked with a
 * composer; the stored modifier, items, extras and item renderer are passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class SectionComposable implements Function2 {
   public final Modifier modifier;
   public final List items;
   public final List extras;
   public final Function1 itemRenderer;

   public SectionComposable(Modifier var1, List var2, List var3, Function1 var4, int var5) {
      this.modifier = var1;
      this.items = var2;
      this.extras = var3;
      this.itemRenderer = var4;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer var3 = (Composer)var1;
      ((Integer)var2).intValue();
      var1 = this.modifier;
      var2 = this.items;
      List var4 = this.extras;
      Function1 var5 = this.itemRenderer;
      // The changed mask is fixed at updateChangedFlags(7); neither the constructor inputs nor the
      // int passed to invoke change it.
      int var6 = RecomposeScopeImplKt.updateChangedFlags(7);
      SectionComposables.Section((Modifier)var1, (List)var2, var4, var5, var3, var6);
      return Unit.INSTANCE;
   }
}
