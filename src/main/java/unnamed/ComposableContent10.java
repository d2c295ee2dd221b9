/*
 * Captures every argument of one TextField call so Compose can run it again later with a fresh
 * Composer. invoke ignores its second argument and rebuilds the changed mask from the stored
 * changedFlags. It passes the stored values through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContent10 implements Function2 {
    public final String value;
    public final Modifier modifier;
    public final TextStyleSet config;
    public final Function1 onValueChange;
    public final int maxLines;
    public final boolean enabled;
    public final int keyboardType;
    public final int imeAction;
    public final TimeProvider shape;
    /**
     * Changed mask saved from the first call; invoke sets its low bit before use.
     */
    public final int changedFlags;
    /**
     * Passed to TextField untouched on every rerun.
     */
    public final int defaultFlags;

    public ComposableContent10(String value, Modifier modifier, TextStyleSet config, Function1 onValueChange, int maxLines, boolean enabled, int keyboardType, int imeAction, TimeProvider shape, int changedFlags, int defaultFlags) {
        this.value = value;
        this.modifier = modifier;
        this.config = config;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the lowest bit of the stored mask, and updateChangedFlags then adjusts it
        // for the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String value = this.value;
        Modifier modifier = this.modifier;
        TextStyleSet config = this.config;
        Function1 onValueChange = this.onValueChange;
        int maxLines = this.maxLines;
        boolean enabled = this.enabled;
        int keyboardType = this.keyboardType;
        int imeAction = this.imeAction;
        TimeProvider shape = this.shape;
        int defaultFlags = this.defaultFlags;
        TextFieldKt.TextField(value, modifier, config, onValueChange, maxLines, enabled, keyboardType, imeAction, shape, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
