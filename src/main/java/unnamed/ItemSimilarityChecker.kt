/*
 * Contract deciding whether two HistoryCardMarker values denote the same item.
 */
package unnamed

interface ItemSimilarityChecker {

    fun areItemsTheSame(oldItem: HistoryCardMarker, newItem: HistoryCardMarker): Boolean

}
