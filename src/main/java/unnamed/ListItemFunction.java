/*
 * Looks up the item at a fixed index in the owner's current list on each call, throws if it is
 * null, and returns it as a DeviceInfoSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListItemFunction implements Function0 {
    public final TypedFactory owner;
    public final int index;

    public ListItemFunction(TypedFactory owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object item = owner.getItems().get(index);
        item.getClass();

        return (DeviceInfoSource) item;
    }
}
