/*
 * Decides whether an order still counts as active. It picks the delay for the order's channel,
 * finds the final-status entry with the lowest position in the order's history, and returns false
 * once that entry's timestamp plus the delay is at or before the calendar's time. Orders with no
 * history, no final-status entry, or no timestamp on that entry stay true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto;

public final class StaleOrderPredicate implements Function1 {
    public final long deliveryDelay;
    public final long restaurantDelay;
    public final OrderStatusGroups statusGroups;
    public final Calendar calendar;

    public StaleOrderPredicate(long j, long j2, OrderStatusGroups orderStatusGroups, Calendar calendar) {
        this.deliveryDelay = j;
        this.restaurantDelay = j2;
        this.statusGroups = orderStatusGroups;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        OrderDto orderDto = (OrderDto) obj;
        DistributionChannel channel = orderDto.getChannel();
        // Only the delivery and restaurant channels have a delay. Any other channel goes to the
        // unreachable handler, and if that handler returns, the predicate yields null.
        switch (channel) {
            case DELIVERY:
                j = this.deliveryDelay;
                break;
            case RESTAURANT:
                j = this.restaurantDelay;
                break;
            default:
                NoWhenBranchFailures.unreachable();
                return null;
        }
        // The calendar's time is read at each call, so the result depends on what moment the
        // supplied calendar holds when the predicate runs.
        long timeInMillis = this.calendar.getTimeInMillis();
        OrderStatusGroups orderStatusGroups = this.statusGroups;
        boolean z = true;
        List<OrderDto.StatusHistoryEntry> F = orderDto.getStatusHistory();
        if (F != null) {
            ArrayList arrayList = new ArrayList();
            for (OrderDto.StatusHistoryEntry entry : F) {
                // Entries whose status is not among the final statuses are ignored.
                if (IterableUtils.contains((Iterable) orderStatusGroups.finalStatuses, entry.getStatus())) {
                    arrayList.add(entry);
                }
            }
            // entry with the smallest position; a missing position counts as the largest
            OrderDto.StatusHistoryEntry statusHistoryEntry = null;
            Iterator iterator = arrayList.iterator();
            if (iterator.hasNext()) {
                statusHistoryEntry = (OrderDto.StatusHistoryEntry) iterator.next();
                Long first = statusHistoryEntry.getPosition();
                long minPosition = first != null ? first.longValue() : Long.MAX_VALUE;
                while (iterator.hasNext()) {
                    OrderDto.StatusHistoryEntry next = (OrderDto.StatusHistoryEntry) iterator.next();
                    Long position = next.getPosition();
                    long value = position != null ? position.longValue() : Long.MAX_VALUE;
                    if (minPosition > value) {
                        statusHistoryEntry = next;
                        minPosition = value;
                    }
                }
            }
            if (statusHistoryEntry != null) {
                Number a2 = statusHistoryEntry.getTimestamp();
                // For example, with timestamp 1000 and delay 500, a calendar time of 1500 gives
                // 1500 <= 1500 and returns false, while 1499 keeps the order true.
                if (a2 != null && a2.longValue() + j <= timeInMillis) {
                    z = false;
                }
            }
        }
        return z;
    }
}
