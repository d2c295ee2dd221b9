/*
 * Function2 that, given a Composer, calls OfflineOrderCardKt.TextAndActionRow again with the slot
 * and content it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentWrapper5 implements Function2 {
    public final ContentSlot contentPainter;

    public final Function2 content;

    /**
     * The trailing int is not stored.
     */
    public ContentWrapper5(ContentSlot contentSlot, Function2 function2, int i) {
        this.contentPainter = contentSlot;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; the changed flags passed on are always
        // derived from 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OfflineOrderCardKt.TextAndActionRow(this.contentPainter, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
