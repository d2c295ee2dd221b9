/*
 * Builds a view over an AbstractMapHolder in which each index produces a new Item from that
 * holder. Items are created on demand, so each read reflects the holder's current state.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends AbstractMapHolder<Object, Object>.ArrayHolderView<Map.Entry<Object, Object>> {

    public final AbstractMapHolder owner;

    public MapEntryIterator(AbstractMapHolder abstractMapHolder) {
        abstractMapHolder.super();
        this.owner = abstractMapHolder;
    }

    @Override
    public final Object createItem(int index) {
        return this.owner.new Item(index);
    }
}
