/*
 * Emits tooltip rows for a GiveAwayInfo: an empty list when it has no points, otherwise a header
 * with the title and subtitle followed by one row per point.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class TooltipsCollector(
    val info: GiveAwayInfo
) : suspend (LiveDataScope<List<IdentifiableListItem>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<IdentifiableListItem>>) {
        if (info.points.isEmpty()) {
            scope.emit(emptyList())
        } else {
            val newList = buildList<IdentifiableListItem> {
                add(TooltipHeaderItem(info.title, info.subtitle))
                // Numbering starts at 1, so points [a, b] become rows 1 and 2 after the header.
                info.points.forEachIndexed { index, point ->
                    add(TooltipPointItem(index + 1, point))
                }
            }
            scope.emit(newList)
        }
    }

}
