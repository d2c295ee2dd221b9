/*
 * Function with two modes chosen by kind. Kind 0 extracts the details from checkout info. Any
 * other kind rebuilds bound data, keeping the bind type, title and bound flag but replacing the
 * payload with a display item for a day part.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.subscription.CheckoutInfo;

public final class BoundDataMapper implements Function1 {
    public final int kind;

    public BoundDataMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects CheckoutInfo; every other kind expects BoundData whose data is a
        // DayPartSchedule, otherwise the cast throws.
        if (this.kind == 0) {
            CheckoutInfo checkoutInfo = (CheckoutInfo) obj;
            // getClass throws NullPointerException on a null input.
            checkoutInfo.getClass();
            return checkoutInfo.getDetails();
        }
        BoundData boundData = (BoundData) obj;
        boundData.getClass();
        BoundData.BindType boundType = boundData.getBindType();
        String title = boundData.getTitle();
        DayPartSchedule schedule = (DayPartSchedule) boundData.getData();
        // Stays null when there is no schedule, or when it has no current part and no parts at
        // all, so the result then carries no item.
        BindingItem bindingItem = null;
        if (schedule != null) {
            DayPart current = schedule.getCurrent();
            if (current != null) {
                // The current day part is preferred; start and end times are turned into text with
                // toString.
                bindingItem = new BindingItem(current.getName(), current.getTimeRange().getStart().toString(), current.getTimeRange().getEnd().toString());
            } else {
                DayPart first = CollectionsKt.firstOrNull(schedule.getDayParts());
                if (first != null) {
                    bindingItem = new BindingItem(first.getName(), first.getTimeRange().getStart().toString(), first.getTimeRange().getEnd().toString());
                }
            }
        }
        boolean bound = boundData.isBound();
        return new BoundData<>(boundType, title, bindingItem, bound);
    }
}
