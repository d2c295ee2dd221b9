/*
 * Recomposition lambda that calls BooleanContent again with the captured flag and content on the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class BooleanContentWrapper implements Function2 {
   public final boolean isChecked;
   public final Function2 content;

   public BooleanContentWrapper(boolean isChecked, Function2 content, int changed) {
      this.isChecked = isChecked;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The incoming changed bits and the constructor's changed argument are both unused; the
      // flags are always rebuilt from 1.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      BooleanContentComposables.BooleanContent(this.isChecked, content, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
