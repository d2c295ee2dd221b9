/*
 * Function2 that captures the arguments of StyledContentKt.styledContent and repeats that call
 * with them each time it is invoked with a Composer and an Integer. The trailing int constructor
 * argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StyledComposableContent implements Function2 {
    public final Modifier modifier;
    public final float size1;
    public final float size2;
    public final Side side;
    public final long color1;
    public final long color2;
    public final float size3;
    public final ComposableContent content;

    public StyledComposableContent(Modifier modifier, float f, float f2, Side side, long j, long j2, float f3, ComposableContent composableContent, int i) {
        this.modifier = modifier;
        this.size1 = f;
        this.size2 = f2;
        this.side = side;
        this.color1 = j;
        this.color2 = j2;
        this.size3 = f3;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on come from a fixed constant through updateChangedFlags, not
        // from the second argument.
        int iD = RecomposeScopeImplKt.updateChangedFlags(12585985);
        StyledContentKt.styledContent(this.modifier, this.size1, this.size2, this.side, this.color1, this.color2, this.size3, this.content, composer, iD);
        return Unit.INSTANCE;
    }
}
