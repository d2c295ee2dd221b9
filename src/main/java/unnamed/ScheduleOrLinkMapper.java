package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer;

public final class ScheduleOrLinkMapper implements Function1 {

    public final int kind;

    public ScheduleOrLinkMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ScheduleContainer container = (ScheduleContainer) obj;
                return container != null ? container.getSchedule() : null;
            default:
                return ((Link) obj) != null;
        }
    }
}
