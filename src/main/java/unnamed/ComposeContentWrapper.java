/*
 * Captures the arguments of an ItemContent.Content call so that it can be invoked again with a
 * composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Wrapper class for a composable function that also holds scope state and value
 */
public final class ComposeContentWrapper implements Function2 {
   public final Object value;
   public final int changedBits;
   public final ContentState contentState;
   public final ComposableBlock contentBuilder;
   public final int flags;

   public ComposeContentWrapper(Object value, int changedBits, ContentState contentState, ComposableBlock contentBuilder, int flags) {
      this.value = value;
      this.changedBits = changedBits;
      this.contentState = contentState;
      this.contentBuilder = contentBuilder;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      Composer var3 = (Composer)param1;
      ((Integer)param2).intValue();
      // The changed mask passed on comes from the stored flags with the bit worth 1 set, not from
      // the int passed to invoke; for example, flags 0 gives updateChangedFlags(1).
      int var4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ItemContent.Content(this.value, this.changedBits, this.contentState, this.contentBuilder, var3, var4);
      return Unit.INSTANCE;
   }
}
