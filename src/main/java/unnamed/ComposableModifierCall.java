package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableModifierCall implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final ListItemContent $state;

    public ComposableModifierCall(ListItemContent listItemContent, Modifier modifier, int i) {
        this.$state = listItemContent;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Restarts ListItemView with the captured state and modifier. The low bit is set on the saved
     * flags before they are passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ListItemViews.ListItemView(this.$state, this.$modifier, composer, changed);
        return UnitValue.instance;
    }
}
