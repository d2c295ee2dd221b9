/*
 * Recomposition lambda that captures every argument of a list screen render call and replays it
 * through ListScreenLayout.render when it is invoked with a composer. Each field matches one
 * render parameter, and the three int fields are the bit masks that were passed with the original
 * call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListScreenContent implements Function2 {
   public final Modifier modifier;
   public final ListScrollState state;
   public final ItemSource items;
   public final boolean isExpanded;
   public final boolean isCompact;
   public final AnimationTarget animationTarget;
   public final boolean isLoading;
   public final ListStateHolder stateHolder;
   public final AlignmentSpec.Horizontal horizontalAlignment;
   public final ArrangementSpec.Horizontal horizontalArrangement;
   public final AlignmentSpec.Vertical verticalAlignment;
   public final ArrangementSpec.Vertical verticalArrangement;
   public final Function1 itemContent;
   /**
    * changed and changed1 go through updateChangedFlags before being passed back, while defaults
    * is passed unchanged.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public ListScreenContent(Modifier modifier, ListScrollState state, ItemSource items, boolean isExpanded, boolean isCompact, AnimationTarget animationTarget, boolean isLoading, ListStateHolder stateHolder, AlignmentSpec.Horizontal horizontalAlignment, ArrangementSpec.Horizontal horizontalArrangement, AlignmentSpec.Vertical verticalAlignment,
         ArrangementSpec.Vertical verticalArrangement, Function1 itemContent, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.state = state;
      this.items = items;
      this.isExpanded = isExpanded;
      this.isCompact = isCompact;
      this.animationTarget = animationTarget;
      this.isLoading = isLoading;
      this.stateHolder = stateHolder;
      this.horizontalAlignment = horizontalAlignment;
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
      this.verticalArrangement = verticalArrangement;
      this.itemContent = itemContent;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The second argument is only cast to Integer; its value is never used.
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // OR-ing 1 into the first mask sets the force bit before updateChangedFlags, so the replayed
      // call is not skipped; changed1 is passed without that bit.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The argument order must match render's parameter list exactly, because the masks describe
      // parameters by position.
      ListScreenLayout.render(this.modifier, state, items, isExpanded, isCompact, animationTarget, isLoading, stateHolder, horizontalAlignment, horizontalArrangement, verticalAlignment, verticalArrangement, itemContent, composer, changedFlags, changedFlags1, defaults);
      return Unit.INSTANCE;
   }
}
