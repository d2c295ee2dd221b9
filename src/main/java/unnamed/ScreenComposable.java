/*
 * Compose restart lambda that, when invoked with a Composer, calls ComposeScreen.render again with
 * the modifier, label, style, index, flags and callback captured at construction. The changed
 * argument it receives is ignored, and the stored changed value is used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenComposable implements Function2 {
  public final Modifier modifier;
  public final String label;
  public final TextStyleSet style;
  public final Integer index;
  public final int flags;
  public final Function1 onAction;
  public final int changed;
  public final int defaultFlags;

  public ScreenComposable(Modifier modifier, String label, TextStyleSet style, Integer index, int flags, Function1 onAction, int changed, int defaultFlags) {
    this.modifier = modifier;
    this.label = label;
    this.style = style;
    this.index = index;
    this.flags = flags;
    this.onAction = onAction;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    // Sets the low bit of the captured flags before updateChangedFlags normalises them, so a
    // stored changed of 6 goes in as 7; defaultFlags is passed on unchanged.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    ComposeScreen.render(this.modifier, this.label, this.style, this.index, this.flags, this.onAction, composer, updatedChanged, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
