/*
 * Captures every argument of one TextInputField call so the composable can be run again later.
 * invoke receives a Composer and an int, calls TextInputField with the stored values in
 * constructor order, and returns Unit. The three int fields carry the flag values that are handed
 * back to the Compose runtime on each run.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/*
 * Compose lambda function wrapper
 */
public final class ComposableWrapper2 implements Function2 {

    public final String label;

    public final Function1 onAction;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String hint;

    public final TextStyleHolder style;
    public final boolean enabled;
    public final Function1 onSecondaryAction;
    public final ViewStateFactory state;

    public final KeyboardOptions colors;
    public final ShapeSet shape;
    public final boolean loading;
    public final int maxLines;
    /**
     * changedFlags and defaultFlags both pass through RecomposeScopeImplKt.updateChangedFlags
     * before use. extraFlags is forwarded unchanged as the last argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public ComposableWrapper2(String value, Function1 func, Modifier mod, String s1, String s2, String s3, TextStyleHolder style, boolean enabled, Function1 func2, ViewStateFactory s, KeyboardOptions o, ShapeSet s2_, boolean bl, int n, int n2, int n3, int n4) {
        this.label = value;
        this.onAction = func;
        this.modifier = mod;
        this.title = s1;
        this.subtitle = s2;
        this.hint = s3;
        this.style = style;

        this.enabled = enabled;
        this.onSecondaryAction = func2;
        this.state = s;

        this.colors = o;
        this.shape = s2_;
        this.loading = bl;
        this.maxLines = n;
        this.changedFlags = n2;
        this.defaultFlags = n3;
        this.extraFlags = n4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is set on changedFlags before it is normalised. For example, stored flags
        // of 6 become 7 before updateChangedFlags sees them.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer obj3 = (Composer) obj;
        TextInputViewKt.TextInputField(
                this.label,
                this.onAction,
                this.modifier,
                this.title,
                this.subtitle,
                this.hint,
                this.style,
                this.enabled,
                this.onSecondaryAction,
                this.state,
                this.colors,
                this.shape,
                this.loading,
                this.maxLines,
                obj3,
                n2,
                RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags),
                this.extraFlags);

        return Unit.INSTANCE;
    }

}
