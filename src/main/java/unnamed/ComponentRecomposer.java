/*
 * Holds the arguments of one TextComposables.render call and replays that call with the given
 * Composer each time the function is invoked. The second invoke argument is ignored and the result
 * is always Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComponentRecomposer implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final long color;
    public final long contentColor;
    public final int changed;

    public ComponentRecomposer(String str, Modifier modifier, boolean z, boolean z2, Function0 function0, long j, long j2, int i) {
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.color = j;
        this.contentColor = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored changed mask before updateChangedFlags normalizes it. For
        // example, a stored mask of 6 is passed on as 7 before normalization.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        TextComposables.render(this.text, this.modifier, this.enabled, this.selected, this.onClick, this.color, this.contentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
