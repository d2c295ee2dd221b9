/*
 * Holds the arguments of one OrderTypeSelector.OrderTypeOption call and replays that call whenever
 * it is invoked with a Composer. The option is drawn again with the same modifier, text, enabled
 * flag, line limits, paddings and action each time.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ButtonComposable implements Func2 {
    public final Modifier modifier;

    public final String text;

    public final int minLines;

    public final int maxLines;

    public final float startPadding;

    public final float endPadding;

    public final float topPadding;

    public final boolean enabled;

    public final Function0 onAction;

    public ButtonComposable(Modifier modifier, String text, boolean enabled, int minLines, int maxLines, float startPadding, float endPadding, float topPadding, Function0 onAction, int intValue) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        // The first argument must be the Composer; the second must be a non-null Integer, since
        // getClass throws NullPointerException when it is missing.
        composer = (Composer) object;

        ((Integer) object2).getClass();

        // The last argument is whatever ComposeUtils.spreadBits returns for 1, passed as-is on
        // every replay.
        OrderTypeSelector.OrderTypeOption(this.modifier, this.text, this.enabled, this.minLines, this.maxLines, this.startPadding, this.endPadding, this.topPadding, this.onAction, composer, ComposeUtils.spreadBits(1));

        return Unit.INSTANCE;
    }
}
