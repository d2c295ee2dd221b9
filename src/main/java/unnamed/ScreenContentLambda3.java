/*
 * Function object that re-runs ScreenContent.render with its captured enabled flag, state and back
 * handler when it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda3 implements Function2 {
    public final boolean enabled;
    public final UiState state;
    public final OnBackRequestHandler backHandler;
    public final int changed;

    public ScreenContentLambda3(boolean enabled, UiState state, OnBackRequestHandler backHandler, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.backHandler = backHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is ignored. The captured flags get their lowest bit set and pass
        // through updateChangedFlags before rendering.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenContent.render(this.enabled, this.state, this.backHandler, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
