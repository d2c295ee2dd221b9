/*
 * Recomposition callback that repeats one call to ContentComposables.render with every argument
 * captured from the original call. Compose invokes it with a composer and a changed value, and
 * that changed value is only null-checked. The stored changed and default masks are rebuilt
 * through updateChangedFlags before the call, with the lowest changed bit forced on. The fields
 * are final, so each repeat draws with the same state, callbacks and styling and differs only in
 * the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentComposableWrapper implements Function2 {
    public final EditableTextValue state;
    public final Function1 onAction;
    public final Modifier modifier;
    public final TextStyleSet colors;
    public final ViewStateFactory typography;
    public final Function1 onClick;
    public final ShapeSpec shape;
    public final  boolean enabled;
    public final int style;
    public final  int flags;
    public final TextStyleSpec textStyle;
    public final ShapeSet elevation;
    public final  boolean visible;
    public final TernaryFunction content;
    /**
     * Changed-bit mask from the original call; invoke sets its lowest bit before rebuilding it.
     */
    public final  int changed;
    /**
     * Mask for the defaulted parameters of the original call; it is rebuilt in invoke without any
     * extra bits.
     */
    public final  int defaultChanged;

    /**
     * Stores every argument as given, with no checks, so render receives exactly what the original
     * call received.
     */
    public ContentComposableWrapper(EditableTextValue state,
                             Function1 onAction,
                             Modifier modifier, TextStyleSet colors,
                             ViewStateFactory typography,
                             Function1 onClick,
                             ShapeSpec shape,
                             boolean enabled,
                             int style,
                             int flags,
                             TextStyleSpec textStyle,
                             ShapeSet elevation,
                             boolean visible,
                             TernaryFunction content,
                             int changed,
                             int defaultChanged
    ) {
        super();
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.onClick = onClick;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.flags = flags;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest bit before the mask is rebuilt. For example, a stored 6
        // becomes 7, while a stored 7 stays 7.
        int actualChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int actualDefaultChanged = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);

        // Arguments reach render in the order the constructor received them, followed by the
        // composer and the two rebuilt masks.
        ContentComposables.render(
                this.state,
                this.onAction,
                this.modifier,
                this.colors,
                this.typography,
                this.onClick,
                this.shape,
                this.enabled,
                this.style,
                this.flags,
                this.textStyle,
                this.elevation,
                this.visible,
                this.content,
                it,
                actualChanged,
                actualDefaultChanged
        );
        return Unit.INSTANCE;
    }
}
