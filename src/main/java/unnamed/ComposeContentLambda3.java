/*
 * Re-invokes ChatComposables.SuggestionChips with the captured items, click and dismiss callbacks
 * when called with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposeContentLambda3 implements Function2 {
   public final List items;
   public final Function1 onClick;
   public final Function1 onDismiss;
   public final int changed;

   public ComposeContentLambda3(List items, Function1 onClick, Function1 onDismiss, int changed) {
      this.items = items;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming flags are ignored; the captured ones get their lowest bit set before
      // updateChangedFlags. Example: changed 6 becomes 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ChatComposables.SuggestionChips(this.items, this.onClick, this.onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
