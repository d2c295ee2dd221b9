/*
 * Sorts OrderSections items in ascending order by calling compareTo on their sortKey values. Both
 * arguments must be items, or the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class OrderItemComparator implements Comparator {

  @Override
  public final int compare(Object obj1, Object obj2) {
    OrderSections.Item first = (OrderSections.Item) obj1;
    OrderSections.Item second = (OrderSections.Item) obj2;
    return first.sortKey().compareTo(second.sortKey());
  }
}
