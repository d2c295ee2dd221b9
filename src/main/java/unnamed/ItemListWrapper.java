/*
 * Keeps the given list both in the ListHolder superclass and in its own items field.
 */
package unnamed;

import java.util.List;

public final class ItemListWrapper extends ListHolder {

    public final List items;

    public ItemListWrapper(List items) {
        super(items);
        this.items = items;
    }
}
