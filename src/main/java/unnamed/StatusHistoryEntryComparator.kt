package unnamed

import java.util.Comparator
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto.StatusHistoryEntry

internal class StatusHistoryEntryComparator : Comparator<StatusHistoryEntry> {

  /**
   * A missing timestamp counts as 0, so it sorts before any positive timestamp.
   */
  override fun compare(first: StatusHistoryEntry, second: StatusHistoryEntry) =
    compareValues(first.timestamp ?: 0L, second.timestamp ?: 0L)
}
