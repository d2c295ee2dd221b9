/*
 * A restart lambda for the TextComposables.BinaryOption composable. It captures every argument of
 * one call, and when invoked with a Composer as its first argument it calls BinaryOption again
 * with the same values. The second argument is ignored. The only value that changes between the
 * original call and a re-run is the changed-flags mask, which is adjusted before it is passed on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class ComposableWrapper4 implements Function2 {
   public final AnnotatedString parent;
   public final Modifier modifier;
   public final TextStyleSet item;
   public final Function1 action;
   public final int index;
   public final boolean enabled;
   public final int count;
   public final int spacing;
   public final Map tags;
   /**
    * Changed-flags bitmask from the original call; invoke does not pass it through unchanged.
    */
   public final int changed;

   public ComposableWrapper4(AnnotatedString parent, Modifier modifier, TextStyleSet item, Function1 action, int index, boolean enabled, int count, int spacing, Map tags, int changed) {
      this.parent = parent;
      this.modifier = modifier;
      this.item = item;
      this.action = action;
      this.index = index;
      this.enabled = enabled;
      this.count = count;
      this.spacing = spacing;
      this.tags = tags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      // ORing in 1 sets the lowest bit before updateChangedFlags processes the mask; for example,
      // a stored value of 6 enters as 7.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TextComposables.BinaryOption(this.parent, this.modifier, this.item, this.action, this.index, this.enabled, this.count, this.spacing, this.tags, composer, changed);
      return Unit.INSTANCE;
   }
}
