/*
 * Orders status history entries ascending by at, with a null at compared as 0, so it ties with an
 * at of 0.
 */
package unnamed

import java.util.Comparator
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto.StatusHistoryEntry

internal class StatusHistoryEntryComparator : Comparator<StatusHistoryEntry> {

  override fun compare(first: StatusHistoryEntry, second: StatusHistoryEntry) =
    compareValues(first.at ?: 0L, second.at ?: 0L)
}
