/*
 * Given an item section, adds one entry per element of items. Each entry is keyed by
 * ItemKeyFunction, read through ListItemAccessor and rendered by a composable wrapping
 * ListItemContent2, which receives every callback and both shared MutableStates. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class ContentFactory implements Function1 {
    public final Context context;
    /**
     * Shared with every item's content, so all entries read and write the same expanded state.
     */
    public final MutableState expandedState;
    public final List items;
    public final Function1 onCollapse;
    public final Function1 onDismiss;
    public final Function1 onExpand;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public ContentFactory(List items, Function1 onSelect, Context context,
                          Function1 onExpand, Function1 onCollapse, Function1 onDismiss,
                          MutableState selectedState, MutableState expandedState) {
        this.items = items;
        this.onSelect = onSelect;
        this.context = context;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onDismiss = onDismiss;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o) {
        ItemSection section = (ItemSection) o;
        // getClass() makes a null section fail with NullPointerException before any work is done.
        section.getClass();
        SwitchingMapper mapper = new SwitchingMapper(0);
        List items = this.items;
        final ItemKeyFunction keyFunction = new ItemKeyFunction(mapper, items);
        ListItemAccessor accessor = new ListItemAccessor(items);
        // The item count is read once here and passed to addItems as the number of entries.
        int size = items.size();
        final ListItemContent2 content = new ListItemContent2(items, this.onSelect, this.context,
                this.onExpand, this.onCollapse, this.onDismiss, this.selectedState,
                this.expandedState);
        // The content is wrapped in a ComposableLambdaImpl, so addItems receives a composable to
        // render each entry.
        section.addItems(size, keyFunction, accessor, new ComposableLambdaImpl(802480018, true,
                content));
        return Unit.INSTANCE;
    }
}
