package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;

public final class BigfestSurpriseClickHandler implements Function0 {
    public final Function1 onAnalytics;
    public final Function1 onStateChange;

    public BigfestSurpriseClickHandler(Function1 onAnalytics, Function1 onStateChange) {
        this.onAnalytics = onAnalytics;
        this.onStateChange = onStateChange;
    }

    @Override
    public final Object invoke() {
        // The analytics event is sent before the state changes, and the state is always set to
        // SHOW_OFFER.
        onAnalytics.invoke("bigfest_daily_surprise_take_prize_click");

        BigfestWheelAwardState state = BigfestWheelAwardState.SHOW_OFFER;
        onStateChange.invoke(state);

        return UnitValue.INSTANCE;
    }
}
