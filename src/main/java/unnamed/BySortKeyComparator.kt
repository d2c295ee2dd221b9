/*
 * Orders sort key providers by their sort values using compareValues.
 */
package unnamed

class BySortKeyComparator<T : SortKeyProvider> : Comparator<SortKeyProvider> {
  override fun compare(a: SortKeyProvider, b: SortKeyProvider) = compareValues(a.sort, b.sort)
}
