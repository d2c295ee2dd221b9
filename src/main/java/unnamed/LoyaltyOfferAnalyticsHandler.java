/*
 * Observer for loyalty-code results. When the latest data carries a code whose isSuccess is true,
 * it posts a one-shot Event to the mediator LiveData and sends a loyalty_offer_qr_success
 * analytics event. That event carries the screen name and, depending on the view model's binding,
 * a city or restaurant id.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.Map;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode;

public final class LoyaltyOfferAnalyticsHandler implements Function1 {

    public final MediatorLiveData liveData;
    public final LoyaltyOfferQrViewModel viewModel;

    public LoyaltyOfferAnalyticsHandler(MediatorLiveData liveData, LoyaltyOfferQrViewModel viewModel) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        TimeBasedData data = (TimeBasedData) value;
        LoyaltyCode code;
        boolean success;
        // A null data, a null code, or an isSuccess of false or null all count as failure, so
        // nothing is posted or tracked.
        if (data != null && (code = (LoyaltyCode) data.getData()) != null) {
            success = Intrinsics.areEqual(code.isSuccess(), Boolean.TRUE);
        } else {
            success = false;
        }
        if (success) {
            this.liveData.setValue(new Event<>(Unit.INSTANCE));
            LoyaltyOfferQrViewModel viewModel = this.viewModel;
            AnalyticsTracker analytics = viewModel.analyticsBridge;
            // The map is mutable so the binding switch below can add one more key.
            Map param = MapsKt.mutableMapOf(new Pair[]{new Pair<>("screen_name", viewModel.screenTracker.screenName)});
            BoundData boundData = viewModel.param;
            if (boundData != null) {
                // NONE adds no key, CITY stores the bind id under city, and RESTAURANT stores it
                // under pbo_num; for example, a restaurant binding yields screen_name and pbo_num.
                switch (boundData.getBindType()) {
                    case NONE:
                        break;
                    case CITY:
                        param.put("city", boundData.getBindId());
                        break;
                    case RESTAURANT:
                        param.put("pbo_num", boundData.getBindId());
                        break;
                    default:
                        NoWhenBranchFailures.report();
                        return null;
                }
            }

            analytics.trackEvent("loyalty_offer_qr_success", param);
        }

        return Unit.INSTANCE;
    }

}
