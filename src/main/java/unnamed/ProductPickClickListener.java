/*
 * Handles the select click on the product-pick screen. When the view model holds both product ids
 * and pick data, it sends a fixed analytics event and an optional event named by the data. It then
 * finds the picked item by id, marks the view model loaded, publishes a ProductState event and
 * navigates back. If either value is missing, the click does nothing, not even navigation.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.pick.product.PickProductFragment;

import kotlin.Pair;

import android.os.Parcelable;
import android.view.View;

import java.util.Iterator;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.catalog.ProductIds;
import ru.ralnotra.android.feature.pick.product.PickProductData;
import ru.ralnotra.android.feature.pick.product.PickState;
import ru.ralnotra.android.feature.pick.product.PickProductViewModel;

public final class ProductPickClickListener implements View.OnClickListener {
    public final PickProductFragment owner;

    public ProductPickClickListener(PickProductFragment pickProductFragment) {
        owner = pickProductFragment;
    }

    @Override
    public final void onClick(View view) {
        PickProductFragment.PickProductFragmentFactory pickProductFragmentFactory = PickProductFragment.Companion;
        PickProductFragment pickProductFragment = owner;
        PickProductViewModel viewModel = pickProductFragment.obtainViewModel();
        // Created up front but run only as the last step, after the event is published.
        BackNavigationAction backNavigationAction = new BackNavigationAction(pickProductFragment, 0);
        AnalyticsTracker analyticsTracker = viewModel.analytics;

        // Read at click time. A null from either value ends the click with no effect.
        ProductIds productIds = (ProductIds) viewModel.productIds.getValue();
        if (productIds != null) {
            PickProductData pickProductData = (PickProductData) viewModel.pickProductData.getValue();
            if (pickProductData != null) {
                // Fixed event carrying the screen name, the catalog id as element_id, and
                // view_clicked set to true.
                analyticsTracker.trackEvent("offer_card_choose_product_click_select",
                        MapsKt.mapOf(
                                new Pair<>("screen_name", viewModel.getScreenName()),
                                new Pair<>("element_id", productIds.getCatalogId()),
                                new Pair<>("view_clicked", Boolean.TRUE)));
                String analyticsEventName = pickProductData.analyticsEventName;
                // Sent only when the pick data names an event. It reports the product id rather
                // than the catalog id.
                if (analyticsEventName != null) {
                    analyticsTracker.trackEvent(analyticsEventName,
                            MapsKt.mapOf(
                                    new Pair<>("screen_name", viewModel.getScreenName()),
                                    new Pair<>("option_checkbox_id", productIds.getId()),
                                    new Pair<>("view_clicked", Boolean.TRUE)));
                }
                Object pickProductDataTag = null;
                // Linear search for the first item whose product id matches. No match leaves the
                // tag null.
                Iterator iterator = pickProductData.items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        pickProductDataTag = null;
                        break;
                    } else {
                        Object next = iterator.next();
                        if (((PickProductData.Item) next).product.getId() == productIds.getId()) {
                            pickProductDataTag = next;
                            break;
                        }
                    }
                }
                PickProductData.Item item = (PickProductData.Item) pickProductDataTag;

                Parcelable tag = null;
                if (item != null) {
                    tag = item.tag;
                }

                viewModel.isLoaded = true;
                // The event carries the ids, the pick data's own tag, and the matched item's tag,
                // which may be null.
                EventKt.invoke(PickProductEvents.productPicked, new PickState.ProductState(productIds, pickProductData.tag, tag));
                backNavigationAction.invoke();
            }
        }
    }
}
