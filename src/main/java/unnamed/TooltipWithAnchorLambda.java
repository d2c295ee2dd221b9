/*
 * Captures the arguments of a TooltipWithAnchor call and replays it with a given Composer,
 * returning Unit; the second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class TooltipWithAnchorLambda implements Function2 {
    public final TooltipState state;
    public final ComposableContent colors;
    public final LoadingStateHolder tooltipText;
    public final ComposableContent onClick;
    public final int flags;

    public TooltipWithAnchorLambda(TooltipState tooltipState, ComposableContent tooltipColors, LoadingStateHolder loadingStateHolder, ComposableContent composableContent, int flags) {
        this.state = tooltipState;
        this.colors = tooltipColors;
        this.tooltipText = loadingStateHolder;
        this.onClick = composableContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The captured flags are ORed with 1 before ChangedFlags.update, so bit 0 is always set in
        // the value it receives.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        TooltipComposablesKt.TooltipWithAnchor(this.state, this.colors, this.tooltipText, this.onClick, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
