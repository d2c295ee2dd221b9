package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Deferred call to ItemContainer with its captured arguments, invoked as (Composer, changed).
 */
public final class ModifierComposable2 implements Function2 {

    public final Modifier modifier;
    public final ListScrollState2 style;

    public final ListVisualState contentState;

    public final Arrangements.Linear arrangement;
    public final Alignments.Axis alignment;
    public final AnimationTarget layoutConfig;

    public final boolean enabled;
    public final Function1 onAction;
    public final int flags;


    public ModifierComposable2(Modifier modifier2, ListScrollState2 scrollState, ListVisualState listVisualState, Arrangements.Linear horizontalArrangement, Alignments.Axis horizontalAlignment2, AnimationTarget layoutConfig2, boolean z, Function1 onAction2, int i, int n) {
        this.modifier = modifier2;
        this.style = scrollState;
        this.contentState = listVisualState;
        this.arrangement = horizontalArrangement;
        this.alignment = horizontalAlignment2;
        this.layoutConfig = layoutConfig2;
        this.enabled = z;
        this.onAction = onAction2;
        // The ninth constructor argument is not stored. Only the last int becomes flags.
        this.flags = n;
    }


    @Override
    public final Object invoke(Object object, Object object2) {
        Composer entry = (Composer) object;
        ((Integer) object2).getClass();
        // The incoming changed value is only cast to Integer. The child always gets
        // updateChangedFlags(1).
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        ComposeLayoutKt.ItemContainer(this.modifier, this.style, this.contentState, this.arrangement, this.alignment, this.layoutConfig, this.enabled, this.onAction, entry, changedFlags, this.flags);
        return UnitValue.instance;
    }
}
