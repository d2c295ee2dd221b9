/*
 * Sorts RankedItem values by descending rank by swapping the arguments to compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonUtils.compareValues(((RankedItem)second).rank, ((RankedItem)first).rank);
   }
}
