package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.Iterator;
import java.util.Objects;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.DayInterval;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuType;

/**
 * When the menu type changes, it rewrites the bound item with that type and the time range of its
 * day part.
 */
public final /* synthetic */ class DayPartIntervalUpdater implements Function1 {
    public final /* synthetic */ MediatorLiveData result;
    public final /* synthetic */ OrderingMenuViewModel2 viewModel;

    public /* synthetic */ DayPartIntervalUpdater(MediatorLiveData result, OrderingMenuViewModel2 viewModel) {
        this.result = result;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object value) {
        MenuType menuType = (MenuType)value;
        MediatorLiveData result = this.result;
        BoundData current = (BoundData)result.getValue();

        // Nothing happens until both the result and the schedule hold data.
        if (current != null) {
            BoundData scheduleData = (BoundData)this.viewModel.dayPartSchedule.getValue();
            DayPartSchedule schedule;
            if (scheduleData != null) {
                schedule = (DayPartSchedule)scheduleData.getData();
            } else {
                schedule = null;
            }

            if (schedule != null) {
                DayPart availableNow = schedule.getAvailableNow();
                Object found;
                DayInterval interval;
                // The day part available now wins if it has this menu type. Otherwise the first
                // later day part with the type is used.
                if ((availableNow != null ? availableNow.getMenuType() : null) != menuType) {
                    Iterator iterator = ((Iterable)schedule.getAvailableLater()).iterator();

                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = iterator.next();
                    } while(((DayPart)found).getMenuType() != menuType);

                    found = (DayPart)found;
                    if (found != null) {
                        interval = ((DayPart)found).getInterval();
                    } else {
                        interval = null;
                    }
                } else {
                    found = schedule.getAvailableNow();
                    if (found != null) {
                        interval = ((DayPart)found).getInterval();
                    } else {
                        interval = null;
                    }
                }

                // If no day part offers the menu type, the result keeps its previous value and no
                // update is emitted.
                if (interval != null) {
                    BoundData.BindType bindType = (BoundData.BindType)current.getBindType();
                    String id = (String)current.getId();
                    BindingItem currentItem = (BindingItem)current.getData();
                    // Bind type, id and flag are carried over and only the item is replaced. The
                    // interval bounds are stored as their toString forms.
                    BindingItem updatedItem = new BindingItem((MenuType)Objects.requireNonNull(menuType), interval.getFrom().toString(), interval.getTo().toString());
                    boolean flag = (boolean)current.getFlag();
                    result.setValue(new BoundData(bindType, id, updatedItem, flag));
                }
            }
        }

        return UnitValue.instance;
    }
}
