package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for ItemContainerContent. Compose calls it to rerun that function with the same
 * captured arguments.
 */
public final class ModifiedContentComposable
implements Function2 {
    public final Modifier modifier;
    public final ListScrollState2 state;
    public final ContainerColors colors;
    public final boolean enabled;
    public final ArrangementSpec.HorizontalSpec arrangement;
    public final AlignmentSpec.VerticalSpec alignment;
    public final AnimationTarget shape;
    public final boolean visible;
    public final ContainerBorder border;
    public final Function1 onClick;
    public final int flags;
    public final int changed;

    public ModifiedContentComposable(Modifier modifier, ListScrollState2 listScrollState2, ContainerColors containerColors, boolean bl, ArrangementSpec.HorizontalSpec horizontal, AlignmentSpec.VerticalSpec vertical, AnimationTarget animationTarget, boolean bl2, ContainerBorder containerBorder, Function1 oneArgFunction, int n, int n2) {
        this.modifier = modifier;
        this.state = listScrollState2;
        this.colors = containerColors;
        this.enabled = bl;
        this.arrangement = horizontal;
        this.alignment = vertical;
        this.shape = animationTarget;
        this.visible = bl2;
        this.border = containerBorder;
        this.onClick = oneArgFunction;
        this.flags = n;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Number)object2).intValue();
        // Setting bit 0 before updateChangedFlags marks the rerun as forced, so it is not skipped
        // on unchanged arguments. The changed field is passed through as is, in last position.
        object2 = ComposableUnitKt.updateChangedFlags((int)(this.flags | 1));
        ComposeLayoutKt.ItemContainerContent(this.modifier, this.state, this.colors, this.enabled, this.arrangement, this.alignment, this.shape, this.visible, this.border, this.onClick, (Composer)object, (int)object2, this.changed);
        return UnitValue.instance;
    }
}
