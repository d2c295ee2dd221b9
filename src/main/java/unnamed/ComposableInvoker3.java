/*
 * Re-invokes the LoadingScreen composable with the state, content, colors, modifier, enabled flag
 * and click content captured at construction, in the Function2 form Compose uses to recompose a
 * scope.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker3 implements Function2 {
   public final ScreenState state;
   public final ComposableContent content;
   public final LoadingStateHolder colors;
   public final boolean $enabled;
   public final Modifier modifier;
   public final ComposableContent onClick;
   public final int flags;

   public ComposableInvoker3(ScreenState state, ComposableContent content, LoadingStateHolder colors, Modifier modifier, boolean enabled, ComposableContent onClick, int flags) {
      this.state = state;
      this.content = content;
      this.colors = colors;
      this.modifier = modifier;
      this.$enabled = enabled;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 of the saved flags is set before they are normalised, e.g. flags 0b100 become 0b101;
      // the second argument passed by the caller is not used.
      int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
      LoadingScreenKt.LoadingScreen(this.state, this.content, this.colors, this.modifier, this.$enabled, this.onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
