/*
 * Maps BoundData carrying a day-part schedule to BoundData carrying MenuInformation, keeping the
 * bind type, title and enabled flag. The current menu type comes from the part available now, and
 * the later one from the last part in the available-later list. A null schedule, list or part
 * leaves that slot null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuInformation;
import ru.ralnotra.android.common.model.restaurants.MenuType;

public final class MenuBoundDataMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BoundData data = (BoundData) obj;
        data.getClass();
        BoundData.BindType bindType = data.getBindType();
        String title = data.getTitle();
        DayPartSchedule schedule = (DayPartSchedule) data.getDayPartSchedule();
        MenuType laterMenuType = null;
        DayPart currentPart;
        MenuType currentMenuType;
        if (schedule != null && (currentPart = schedule.getAvailableNow()) != null) {
            currentMenuType = currentPart.getMenuType();
        } else {
            currentMenuType = null;
        }
        if (schedule != null) {
            List<DayPart> availableLater = schedule.getAvailableLater();
            if (availableLater != null) {
                // The last entry wins: with two later parts, the second one's menu type is used,
                // and an empty list gives null.
                DayPart lastPart = CollectionsKt.lastOrNull(availableLater);
                if (lastPart != null) {
                    laterMenuType = lastPart.getMenuType();
                }
            }
        }
        MenuInformation information = new MenuInformation(currentMenuType, laterMenuType);
        boolean enabled = data.isEnabled();
        return new BoundData<>(bindType, title, information, enabled);
    }
}
