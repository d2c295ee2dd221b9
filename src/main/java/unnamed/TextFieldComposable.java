/*
 * Recompose callback that calls PageIndicatorKt.PageIndicatorContent again with seventeen captured
 * values, then the composer and two flag masks. The field names do not reliably describe their
 * contents: textStyle holds an OutlineShape and shape holds a ComposableContent, so the declared
 * types and argument positions are the guide. Both masks are normalised through
 * updateChangedFlags, and the changed mask has bit 0 forced on first.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldComposable implements Function2 {
    public final FieldState state;
    public final Modifier modifier;
    public final FieldColors colors;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function3 placeholder;
    public final Function2 label;
    /**
     * Plain int passed through unchanged.
     */
    public final int maxLines;
    public final boolean enabled;
    public final OutlineShape textStyle;
    public final float elevation;
    /**
     * The five long fields are raw packed values that are forwarded as captured.
     */
    public final long focusColor;
    public final long unfocusedColor;
    public final long disabledColor;
    public final long errorColor;
    public final long cursorColor;
    public final ComposableContent shape;
    /**
     * Bit 0 is set on every re-run before normalising.
     */
    public final int changedFlags;
    /**
     * Unlike in ComposableContentLambda3, this mask is also passed through updateChangedFlags.
     */
    public final int defaultFlags;

    public TextFieldComposable(
            FieldState state,
            Modifier modifier,
            FieldColors colors,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function3 placeholder,
            Function2 label,
            int maxLines,
            boolean enabled,
            OutlineShape textStyle,
            float elevation,
            long focusColor,
            long unfocusedColor,
            long disabledColor,
            long errorColor,
            long cursorColor,
            ComposableContent shape,
            int changedFlags,
            int defaultFlags
    ) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.focusColor = focusColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.cursorColor = cursorColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is cast and dereferenced only as a check; its value is unused.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();

        // For example, changedFlags 0 becomes 1 before normalisation, while defaultFlags is
        // normalised without any bit added.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The argument order must match the target's parameters exactly; five adjacent long values
        // can be swapped without any compile error.
        PageIndicatorKt.PageIndicatorContent(
                state,
                modifier,
                colors,
                leadingIcon,
                trailingIcon,
                placeholder,
                label,
                maxLines,
                enabled,
                textStyle,
                elevation,
                focusColor,
                unfocusedColor,
                disabledColor,
                errorColor,
                cursorColor,
                shape,
                composer,
                updatedFlags,
                updatedDefaults
        );

        // Returns Unit; the call's effect is on the composer.
        return Unit.INSTANCE;
    }
}
