/*
 * Orders OrderedItem values through OrderedItems.compareOrder and maps a null result to 0, so such
 * pairs count as equal and keep their order in a stable sort.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        OrderedItem first = (OrderedItem) left;
        OrderedItem second = (OrderedItem) right;
        SortSpec defaultSpec = SortSpecs.DEFAULT;
        Integer order = OrderedItems.compareOrder(first, second);
        return order != null ? order.intValue() : 0;
    }
}
