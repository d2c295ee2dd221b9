/*
 * Restart lambda that recomposes the restaurant-locals wrapper with the modifier, content and
 * change flags captured on the earlier composition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContentWrapper implements Function2 {
    public final Modifier modifier;
    public final ContentLambda contentBlock;
    public final int changedFlags;

    public ScreenContentWrapper(Modifier modifier, ContentLambda content, int changedFlags) {
        this.modifier = modifier;
        this.contentBlock = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Setting the lowest bit marks the call as forced so it runs instead of skipping; the
        // flags passed to invoke are only null-checked and never used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ModifierContentKt.ProvideRestaurantLocals(this.modifier, this.contentBlock, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
