/*
 * Captures every argument of one AppBarComponent.TopBarWithTitle call so it can be replayed later.
 * invoke takes a Composer and an int. It then calls TopBarWithTitle again with the stored text,
 * modifier, painter, click callback, content lambda, tint and background, plus adjusted flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

public final class ImageContentComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Painter painter;
    public final Function0 onClick;
    public final Function3 content;
    public final long tint;
    public final long background;
    /**
     * Flags captured from the original call and reused on every replay.
     */
    public final int changed;

    public ImageContentComposable(String str, Modifier modifier, Painter painter, Function0 function0, Function3 triFunction, long j, long j2, int i) {
        this.text = str;
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = function0;
        this.content = triFunction;
        this.tint = j;
        this.background = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them for the
        // new call.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppBarComponent.TopBarWithTitle(this.text, this.modifier, this.painter, this.onClick, this.content, this.tint, this.background, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
