/*
 * Comparator that orders SortableEntry values by ascending sortKey; elements of any other type
 * fail their cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class FieldComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SortableEntry left = (SortableEntry)first;
      SortableEntry right = (SortableEntry)second;
      return Intrinsics.compare(left.sortKey, right.sortKey);
   }
}
