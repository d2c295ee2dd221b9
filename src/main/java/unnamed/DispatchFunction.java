/*
 * One Function1 whose constructor-chosen variant selects among three callbacks that share one
 * receiver field. Variant 0 forwards a tag string to a ScrollListener for the AWARDS section.
 * Variant 1 handles a product-count callback in the ordering menu: it logs a price analytics event
 * when enough ordering state exists, then launches a coroutine to add the product. Any other
 * variant hands a new CatalogLayoutManager to the catalog list's LinearLayoutManager and always
 * finishes the fragment's scroll request. The receiver's type must match the variant, or the cast
 * throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.model.ordering.CartItem;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.start.awards.AwardsBlockView;

public final class DispatchFunction implements Function1 {
    public final int variant;
    public final Object receiver;

    public DispatchFunction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object tagObj) {
        int i = this.variant;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ScrollListener scrollListener = (ScrollListener) obj;
                String str = (String) tagObj;
                int i2 = AwardsBlockView.DEFAULT_VALUE;
                // A null tag throws NullPointerException here, before the listener is called.
                str.getClass();
                scrollListener.invoke(StartViewModel.ScreenSection.AWARDS, str);
                return Unit.INSTANCE;
            case 1:
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) obj;
                ProductCountVO productCountVO = (ProductCountVO) tagObj;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.INSTANCE;
                productCountVO.getClass();
                OrderingMenuViewModel2 viewModel = orderingMenuFragment.getViewModel();
                CartItem.CartProduct cartProduct = productCountVO.lastCartProduct;
                // Without a lastCartProduct, neither the analytics event nor the coroutine
                // happens.
                if (cartProduct != null) {
                    // The analytics event needs a price, a catalog state container, its ordering
                    // state and a distribution channel. If any of them is null, only the event is
                    // skipped.
                    Number number = productCountVO.rawPrice;
                    if (number != null) {
                        double doubleValue = number.doubleValue();
                        CatalogStateContainer catalogStateContainer = viewModel.scheduleRequest.getValue();
                        if (catalogStateContainer != null) {
                            OrderingState orderingState = catalogStateContainer.state;
                            if (orderingState != null) {
                                DistributionChannel distributionChannel = orderingState.getDistributionChannel();
                                if (distributionChannel != null) {
                                    AnalyticsTracker analyticsTracker = viewModel.screenTracker;
                                    String valueOf = String.valueOf(cartProduct.getProductId());
                                    // element_id is the product id as a string and element_type is
                                    // general_menu. The same map goes to putScreenParams and then
                                    // to trackPriceEvent.
                                    LinkedHashMap linkedHashMap = MapBuilders.toLinkedMap(new Pair("element_id", valueOf), new Pair("element_type", "general_menu"));
                                    viewModel.putScreenParams(linkedHashMap);
                                    Unit unitValue = Unit.INSTANCE;
                                    analyticsTracker.trackPriceEvent(doubleValue, 1, valueOf, linkedHashMap, distributionChannel);
                                }
                            }
                        }
                    }
                    // This coroutine launch runs whenever a cart product exists, even if the
                    // analytics step was skipped.
                    CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new AddProductCoroutine(viewModel, cartProduct, null), 3);
                }
                return Unit.INSTANCE;
            default:
                ((Integer) tagObj).getClass();
                CatalogProductFragment.Companion companion2 = CatalogProductFragment.INSTANCE;
                CatalogProductFragment catalogProductFragment = (CatalogProductFragment) obj;
                CatalogProductBinding binding = catalogProductFragment.getBinding();
                // A missing binding, or a layout manager that is not a LinearLayoutManager, leaves
                // the local null and skips the Q0 call.
                RecyclerView.LayoutManager layoutManager = binding != null ? binding.recyclerView.getLayoutManager() : null;
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager = null;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (linearLayoutManager != null) {
                    Context context = catalogProductFragment.requireContext();
                    CatalogProductFragment.CatalogLayoutManager catalogLayoutManager = new CatalogProductFragment.CatalogLayoutManager(context);
                    catalogLayoutManager.a = 1;
                    linearLayoutManager.Q0(catalogLayoutManager);
                }
                // finishScrollRequest runs whether or not a scroll was started.
                catalogProductFragment.finishScrollRequest();
                return Unit.INSTANCE;
        }
    }
}
