/*
 * Handles actions on product count items inside an ordering product card fragment. For one action
 * it logs an analytics event and opens the product for editing; for the other it opens the product
 * with no event. Both routes copy the fragment's bound data, replace only its data with the item's
 * id, and pass on the fragment's menu, anchor, navigation and channel arguments unchanged. The
 * view model, and through it the tracker, is fetched again on every call.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;

import kotlin.Pair;

import kotlin.Unit;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ProductCardActionHandler implements OneArgFunction2 {
    public final OrderingProductCardFragment fragment;

    public ProductCardActionHandler(OrderingProductCardFragment orderingProductCardFragment) {
        this.fragment = orderingProductCardFragment;
    }

    @Override // unnamed.OneArgFunction2
    public final Object invoke(Object item, Object action) {
        ProductCountVO vo = (ProductCountVO) item;
        ProductAction productAction = (ProductAction) action;
        OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.companion;
        // Dereferencing the item here makes a null item fail with NullPointerException before any
        // lookup or navigation.
        vo.getClass();
        String productId = vo.id;
        productAction.getClass();
        OrderingProductCardFragment fragment = this.fragment;
        ProductViewModel productViewModel = fragment.obtainViewModel();
        AnalyticsTracker tracker = productViewModel.tracker;
        Unit invoke;
        // The branch follows the action's declaration position. Ordinal 0 logs and then opens for
        // edit, ordinal 1 opens with no event, and any other ordinal reports a failed when-branch
        // and returns null.
        int ordinal = productAction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                OrderingProductCardFragment.Companion openCompanion = OrderingProductCardFragment.companion;
                ProductPickNavigator navigator = fragment.getNavigator();
                BoundData<String> data = fragment.getArgs().boundData.get();
                BoundData.BindType type = data.getBindType();
                String key = data.getKey();
                String previousData = data.getData();
                boolean enabled = data.isEnabled();
                // The new BoundData keeps the original bind type, key and enabled flag but carries
                // productId as its data, so the earlier data value is not passed on.
                navigator.openProduct(new BoundData<>(type, key, productId, enabled), fragment.getArgs().menuId, fragment.getArgs().menuType, fragment.getArgs().anchorRect, fragment.getArgs().navigationBehaviour, fragment.getArgs().distributionChannel);
                invoke = Unit.INSTANCE;
            } else {
                NoWhenBranchFailures.report();
                return null;
            }
        } else {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("element_id", productId);
            pairs[1] = new Pair("element_type", "general_menu");
            pairs[2] = new Pair("view_clicked", Boolean.TRUE);
            // The map keeps insertion order. For example, product id 42 starts as element_id=42,
            // element_type=general_menu, view_clicked=true.
            LinkedHashMap params = MapsKt.linkedMapOf(pairs);
            ProductSizeInfo sizeInfo = vo.sizeInfo;
            // The size title is added as element_params only when both the size info and its title
            // are non-null.
            if (sizeInfo != null) {
                String title = sizeInfo.getTitle();
                if (title != null) {
                    params.put("element_params", title);
                }
            }
            // Two flag keys are always added with the string value "1".
            params.put("is_mccombo_card", "1");
            params.put("passed_from_combo_snippet", "1");
            // The view model receives the map before the event is tracked, so anything it puts
            // into params goes out with the event.
            productViewModel.putScreenName(params);
            invoke = Unit.INSTANCE;
            tracker.trackEvent("mop_product_open_element", params);
            OrderingProductCardFragment.Companion editCompanion = OrderingProductCardFragment.companion;
            ProductPickNavigator editNavigator = fragment.getNavigator();
            BoundData<String> data = fragment.getArgs().boundData.get();
            BoundData.BindType type = data.getBindType();
            String key = data.getKey();
            String previousData = data.getData();
            boolean enabled = data.isEnabled();
            editNavigator.openProductForEdit(new BoundData<>(type, key, productId, enabled), fragment.getArgs().menuId, fragment.getArgs().menuType, fragment.getArgs().anchorRect, fragment.getArgs().navigationBehaviour, fragment.getArgs().distributionChannel);
            invoke = Unit.INSTANCE;
        }
        return invoke;
    }
}
