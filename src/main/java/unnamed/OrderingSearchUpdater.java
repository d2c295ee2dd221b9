/*
 * Click handler for a product in the ordering search list that opens its product screen. It picks
 * the product's id and rebinds the view model's current schedule binding to it. It derives the
 * menu type from the bound day part and hides the search keyboard. It then hands everything, with
 * the fragment's distribution channel, to the navigator. Nothing happens until a distribution
 * channel input is present.
 */
package unnamed;

import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class OrderingSearchUpdater implements Function1 {
    public final OrderingSearchFragment this$0;

    public OrderingSearchUpdater(OrderingSearchFragment orderingSearchFragment) {
        this.this$0 = orderingSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductCountVO product = (ProductCountVO) obj;
        OrderingSearchFragment.Companion companion = OrderingSearchFragment.companion;
        // The selected size's catalog id wins over the product id
        ProductSizeInfo sizeInfo = product.productSizeInfo;
        String id;
        if (sizeInfo == null || (id = sizeInfo.getCatalogId()) == null) {
            id = product.id;
        }
        OrderingSearchViewModel viewModel2 = this.this$0.getViewModel();
        // scheduleState holds a Pair whose first element is the current BoundData; a null pair or
        // null first element leaves boundData null.
        Pair pair2 = viewModel2.scheduleState.getValue();
        BoundData boundData5 = null;
        BoundData boundData = pair2 == null ? null : (BoundData) pair2.getFirst();
        if (boundData != null) {
            BoundData.BindType bindType1 = boundData.getBindType();
            String targetId = boundData.getTargetId();
            DayPartSchedule boundSchedule = (DayPartSchedule) boundData.getData();
            boolean z = boundData.isEnabled();
            // Copies the binding's type, target id and enabled flag and passes the product id
            // third. A binding with target "r1", enabled, and catalog id "c42" becomes
            // BoundData(type, "r1", "c42", true).
            boundData5 = new BoundData<>(bindType1, targetId, id, z);
        }
        if (boundData5 == null) {
            // With no current binding the fallback is BindType.NONE, an empty target and false.
            boundData5 = new BoundData<>(BoundData.BindType.NONE, "", id, false);
        }
        // Without a distribution channel input the click is dropped and only Unit is returned.
        if (viewModel2.distributionChannelInput.getValue() != null) {
            // menuType stays null if the binding, its schedule or the day part is missing.
            MenuType menuType = null;
            if (boundData != null) {
                DayPartSchedule schedule = (DayPartSchedule) boundData.getData();
                if (schedule != null) {
                    DayPart dayPart = schedule.getDayPart();
                    if (dayPart != null) {
                        menuType = dayPart.getMenuType();
                    }
                }
            }
            OrderingSearchFragment.Companion companion3 = OrderingSearchFragment.companion;
            OrderingSearchBinding binding = this.this$0.getBinding();
            if (binding != null) {
                ViewUtils.hideKeyboard(binding.searchInput);
            }

            FeatureNavigator featureNavigator = this.this$0.getNavigator();
            OrderingSearchFragment orderingSearchFragment1 = this.this$0;
            // The channel passed on comes from the fragment's own delegate, not from the view
            // model input checked above.
            DistributionChannel distributionChannel = (DistributionChannel) orderingSearchFragment1.distributionChannelDelegate.getValue
                    (orderingSearchFragment1, OrderingSearchFragment.properties[1]);

            featureNavigator.openProduct(boundData5, distributionChannel, menuType);
        }
        return Unit.INSTANCE;
    }
}
