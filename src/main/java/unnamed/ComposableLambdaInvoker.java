/*
 * Compose lambda that renders LevelBadge with the stored index and label when it is invoked with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaInvoker implements Function2 {
    public final int index;
    public final String label;

    public ComposableLambdaInvoker(String text, int i, int flags) {
        this.label = text;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The Integer change-flags argument is only null-checked. LevelBadge always receives
        // updateChangedFlags(1) in its place.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        FavoriteLevelBadgeKt.LevelBadge(this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label);
        return Unit.INSTANCE;
    }
}
