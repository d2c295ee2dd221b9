/*
 * Single-argument function whose behaviour depends on the index it was built with. Index 0
 * forwards each value into a MediatorLiveData. Index 1 handles a catalog click by logging
 * analytics and showing delivery details. Index 2 rebinds delivery data with a day-part schedule.
 * Index 3 calls a two-argument callback with a value and a converted value taken from a pair. Any
 * other index configures a layout builder from a drawer header. The target stored in the
 * constructor must be the type expected for its index, or the cast fails.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.feature.ordering.shared.delivery.DeliveryDetails;

public final class MultiActionFunction9 implements Function1 {
    public final int index;
    public final Object target;

    public MultiActionFunction9(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((MediatorLiveData) obj2).setValue(obj);
                return Unit.INSTANCE;
            case 1: {
                View view = (View) obj;
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) obj2;
                OrderingCatalogFragment.Companion factory = OrderingCatalogFragment.Companion;
                view.getClass();
                OrderingCatalogViewModel viewModel = orderingCatalogFragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                Map eventParams = new LinkedHashMap<>();
                ScreenViewEvent screenViewEvent = viewModel.screenInfo;
                // Both events carry the same screen name from the view model's screen info.
                eventParams.put("screen_name", (Object) screenViewEvent.screenName);
                Unit unit = Unit.INSTANCE;
                analyticsTracker.trackEvent("menu_open_dff_config", eventParams);
                Map eventParams2 = new LinkedHashMap<>();
                eventParams2.put("screen_name", (Object) screenViewEvent.screenName);
                analyticsTracker.trackEvent("open_dff_conf_info", eventParams2);
                CatalogStateContainer catalogState = (CatalogStateContainer) orderingCatalogFragment.getViewModel().catalogStateLive.getValue();
                // Details are shown only when the catalog state exists, its complete ordering
                // state is a DeliveryInfo, and the factory returns non-null details; otherwise the
                // click only logs analytics.
                OrderingState completeOrderingState = catalogState != null ? catalogState.completeOrderingState : null;
                OrderingState.DeliveryInfo deliveryInfo = completeOrderingState instanceof OrderingState.DeliveryInfo ? (OrderingState.DeliveryInfo) completeOrderingState : null;
                if (deliveryInfo != null) {
                    Resources resources = orderingCatalogFragment.getResources();
                    DeliveryDetails deliveryDetails = DeliveryDetails.DeliveryDetailsFactory.create(resources, deliveryInfo);
                    if (deliveryDetails != null) {
                        orderingCatalogFragment.getNavigator().showDeliveryDetails(deliveryDetails);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OrderingState orderingState = (OrderingState) obj2;
                DayPartSchedule dayPartSchedule = (DayPartSchedule) obj;
                // The target must be a DeliveryInfo; the cast throws for any other ordering state.
                OrderingState.DeliveryInfo deliveryInfo = (OrderingState.DeliveryInfo) orderingState;
                BoundData<Unit> binding = deliveryInfo.getBinding();
                BoundData.BindType bindType = binding.getBindType();
                String text = binding.getText();
                Unit data = binding.getData();
                boolean enabled = binding.getEnabled();
                // Keeps the bind type, text and enabled flag, replaces the data with the schedule,
                // and pairs the result with the original ordering state.
                return new Pair<>(new BoundData<>(bindType, text, dayPartSchedule, enabled), orderingState);
            }
            case 3: {
                Function2 function2 = (Function2) obj2;
                Pair pair = (Pair) obj;
                // The first element must be a ValueState, whose value is passed as is; the second
                // element goes through the default converter first.
                function2.invoke(((ValueState) pair.getFirst()).getValue(), ValueConverters.DEFAULT.converter.invoke(pair.getSecond()));
                return Unit.INSTANCE;
            }
            default: {
                HeaderBase header = (HeaderContext) obj2;
                LayoutParamsBuilder builder = (LayoutParamsBuilder) obj;
                builder.getClass();
                // The builder is reset from the drawer context before it is enabled and given a
                // checked toggle state.
                builder.reset(header.holder.getDrawer().state.drawerContext);
                ToggleState2 toggleState = new ToggleState2();
                toggleState.checked = true;
                Unit unit = Unit.INSTANCE;
                builder.enabled = true;
                builder.toggleState = toggleState.state;
                return Unit.INSTANCE;
            }
        }
    }
}
