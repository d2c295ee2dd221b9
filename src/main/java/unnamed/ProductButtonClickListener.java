/*
 * Handles a click on a product button in the cart list. It logs a product_button analytics event
 * with the screen name. Then, for selectable products only, it finds the cart entry whose cart id
 * equals the product id and posts an Event through the view model's LiveData. A compound product
 * becomes a navigation event carrying bound product data, the cart id, the menu type and the cart
 * tracker source. An offer becomes a warning event carrying its products and cart id.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.BoundDataKt;
import ru.ralnotra.android.common.model.MopRestaurantInfo;
import ru.ralnotra.android.common.model.ordering.CompoundItem;

public final class ProductButtonClickListener implements View.OnClickListener {

    public final CartViewModel2 viewModel;

    public final AdapterDelegateViewBindingViewHolder host;

    public ProductButtonClickListener(CartViewModel2 cartViewModel2, AdapterDelegateViewBindingViewHolder AdapterDelegateViewBindingViewHolder) {
        this.viewModel = cartViewModel2;
        this.host = AdapterDelegateViewBindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's current item must be a ProductViewItem; a null item fails with
        // NullPointerException.
        ProductViewItem productViewItem = (ProductViewItem) this.host.getItem();
        productViewItem.getClass();
        AnalyticsTracker analyticsTracker = this.viewModel.analytics;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("screen_name", this.viewModel.screenName);
        pairArr[1] = new Pair("view_clicked", Boolean.TRUE);
        analyticsTracker.trackEvent("product_button", MapsKt.toMap(pairArr));
        ProductRef productRef = productViewItem.productRef;
        String str = productRef.id;
        // Non-selectable products stop after the analytics event.
        if (productRef.selectable) {
            List<CompoundItem> value = this.viewModel.cartTotals.getValue();
            CompoundItem compoundItem = null;
            // If the cart has no value yet, or no entry matches the id, the click does nothing
            // more.
            if (value != null) {
                // Linear search that keeps the first entry whose cart id equals the product id;
                // any later duplicates are ignored.
                Iterator<CompoundItem> it = value.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }

                    CompoundItem item = it.next();
                    if (Intrinsics.areEqual(item.getCartId(), str)) {
                        compoundItem = item;
                        break;
                    }
                }
                CompoundItem compoundItem2 = compoundItem;
                if (compoundItem2 != null) {
                    if (compoundItem2 instanceof CompoundItem.CompoundProduct) {
                        // When restaurant info is known, the product is bound to that restaurant's
                        // id; otherwise it is bound with type NONE and an empty id. A non-null
                        // menuType field takes priority over the menuTypeLiveData value.
                        MopRestaurantInfo value2 = this.viewModel.restaurantInfo.getValue();
                        this.viewModel.suggestionEvents.setValue(new Event<>(new ProductNavigationData2(value2 != null ? BoundDataKt.createBoundData(((CompoundItem.CompoundProduct) compoundItem2).getProduct().getProductData(), BoundData.BindType.RESTAURANT, value2.getRestaurant().getId()) : BoundDataKt.createBoundData(((CompoundItem.CompoundProduct) compoundItem2).getProduct().getProductData(), BoundData.BindType.NONE, ""), str, this.viewModel.menuType == null ? this.viewModel.menuTypeLiveData.getValue() : this.viewModel.menuType, this.viewModel.cartTracker.source)));
                    } else if (compoundItem2 instanceof CompoundItem.CompoundSpecial.CompoundOffer) {
                        this.viewModel.warningEvents.setValue(new Event<>(new Pair(((CompoundItem.CompoundSpecial.CompoundOffer) compoundItem2).getOffer().getProducts(), ((CompoundItem.CompoundSpecial.CompoundOffer) compoundItem2).getCartId())));
                    } else {
                        // Any other CompoundItem subtype reaches this reporting call instead of
                        // posting an event.
                        NoWhenBranchFailures.report();
                    }
                }
            }
        }
    }
}
