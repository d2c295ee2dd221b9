/*
 * Given an item section, registers one entry per list element. Each entry is rendered by a
 * ListItemContent that captures the list, the item function and all the callbacks. invoke returns
 * Unit, as a Kotlin lambda would.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListContent implements Function1 {
    public final List items;
    public final Function1 itemFunction;
    public final Function0 firstAction;
    public final PressCallback pressCallback;
    public final SelectionListener selectionListener;
    public final Function0 secondAction;
    public final boolean enabled;

    public ListContent(List items, Function1 itemFunction, Function0 firstAction, PressCallback pressCallback, SelectionListener selectionListener, Function0 secondAction, boolean enabled) {
        this.items = items;
        this.itemFunction = itemFunction;
        this.firstAction = firstAction;
        this.pressCallback = pressCallback;
        this.selectionListener = selectionListener;
        this.secondAction = secondAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSection section = (ItemSection) obj;
        List items = this.items;
        // The size is read once, so the count handed to the section is the list length at the time
        // of this call.
        int size = items.size();
        // Gives the section indexed access to the same list that the content captures.
        ListItemGetter getter = new ListItemGetter(items, 1);
        ListItemContent content = new ListItemContent(items, itemFunction, this.firstAction, this.pressCallback, selectionListener, secondAction, enabled);
        // Adds all size entries in one call. The content is wrapped in a ComposableBlock with a
        // fixed integer key, and the trailing 4 is passed to addItems as is.
        ItemSection.addItems(section, size, getter, new ComposableBlock(-770772091, true, content), 4);
        return Unit.INSTANCE;
    }
}
