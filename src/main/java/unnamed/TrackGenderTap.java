package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TrackGenderTap implements Function0 {
    public final Function1 onEvent;
    public final Function0 onClick;

    public TrackGenderTap(Function1 onEvent, Function0 onClick) {
        this.onEvent = onEvent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // The tap analytics event goes out before the click action, and both run on every
        // invocation.
        AnalyticsV2.TapEvent event = new AnalyticsV2.TapEvent("tap_gender_profile");
        this.onEvent.invoke(event);
        this.onClick.invoke();
        return UnitValue.INSTANCE;
    }
}
