/*
 * A single Function1 whose behaviour is chosen by the index given at construction, with the stored
 * target cast to a different type in each case. Index 0 maps a bound item's key through the
 * binder's mapper, index 1 scrolls an offers list to the selected offer, and any other index
 * handles a product card click in the ordering menu. The product card path sends analytics events,
 * stores the screen parameters on the view model, builds a BoundData for the product and posts a
 * navigation event through the view model's LiveData.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo;
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.start.offers.OffersBlockView;

public final class UiEventHandler3 implements Function1 {
    /**
     * Selects the switch case in invoke; 0 and 1 have their own cases and every other value falls
     * to the product card case.
     */
    public final int index;
    /**
     * Target object for the chosen case; its runtime type must match that case, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object throwables;

    public UiEventHandler3(Object throwables, int index) {
        this.index = index;
        this.throwables = throwables;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = index;
        MenuType menuType = null;
        Integer position = null;
        int i = 0;
        Object target = this.throwables;
        switch (selector) {
            case 0:
                {
                    ItemBinder binder = (ItemBinder) target;
                    BoundItem item = (BoundItem) input;
                    return binder.mapper.map(item.key);
                }
            case 1:
                {
                    OffersBlockView view = (OffersBlockView) target;
                    OfferSelection selection = (OfferSelection) input;
                    int defaultIndex = OffersBlockView.defaultIndex;
                    OffersData data = view.offersData;
                    List items;
                    Integer found;
                    // Linear search for the first offer whose id equals the selected id: found
                    // ends as that offer's index, as -1 when none matches, or as null when there
                    // is no offers data or item list.
                    if (data != null && (items = data.content.items) != null) {
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((OfferItem) iterator.next()).getOfferId(), selection.offerId)) {
                                break;
                            }
                            i++;
                        }
                        found = i;
                    } else {
                        found = null;
                    }
                    // Only a non-negative index scrolls; for example a match at the third offer
                    // gives 2 and scrolls there, while no match leaves the list where it is.
                    if (found != null && found.intValue() >= 0) {
                        position = found;
                    }
                    if (position != null) {
                        int intValue = position.intValue();
                        view.binding.offersList.scrollToItem(intValue);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderingMenuFragment fragment = (OrderingMenuFragment) target;
                    ProductCardItem item = (ProductCardItem) input;
                    OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                    OrderingMenuViewModel2 viewModel = fragment.getViewModel();
                    ProductSizeInfo sizeInfo = item.sizeInfo;
                    String elementId = item.id;
                    AnalyticsTracker analyticsTracker = viewModel.screenTracker;
                    LiveData liveData = viewModel.scheduleRequest;
                    CatalogStateContainer state = (CatalogStateContainer) liveData.getValue();
                    OrderingState orderingState;
                    DistributionChannel distributionChannel;
                    // The channel is read null-safely; only DELIVERY sends the extra dff event
                    // ahead of the common product event.
                    if (state != null && (orderingState = state.orderingState) != null) {
                        distributionChannel = orderingState.getDistributionChannel();
                    } else {
                        distributionChannel = null;
                    }
                    if (distributionChannel == DistributionChannel.DELIVERY) {
                        analyticsTracker.trackEvent("dff_product_open_element", null);
                    }
                    // The linked map keeps insertion order: element_id, element_type and
                    // view_clicked come first, then optional size params and the combo flags.
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair<>("element_id", elementId);
                    pairs[1] = new Pair<>("element_type", "general_menu");
                    Boolean clicked = Boolean.TRUE;
                    pairs[2] = new Pair<>("view_clicked", clicked);
                    LinkedHashMap map = MapsKt.linkedMapOf(pairs);
                    if (sizeInfo != null) {
                        String params = sizeInfo.getParams();
                        if (params != null) {
                            map.put("element_params", params);
                        }
                    }
                    boolean isMcCombo = item.isMcCombo;
                    String yes = "1";
                    // Combo cards record passed_from_combo_snippet as "0"; other cards record
                    // contains_combo_snippet as "1" or "0" depending on hasComboSnippet.
                    if (isMcCombo) {
                        map.put("is_mccombo_card", "1");
                        map.put("passed_from_combo_snippet", "0");
                    } else {
                        map.put("is_mccombo_card", "0");
                        map.put("contains_combo_snippet", !item.hasComboSnippet ? "0" : yes);
                    }
                    // The same map is stored as screen params and then sent with the
                    // mop_product_open_element event.
                    viewModel.putScreenParams(map);
                    Unit unit = Unit.INSTANCE;
                    analyticsTracker.trackEvent("mop_product_open_element", map);
                    // Navigation uses the size's product id when one exists and the card id
                    // otherwise, while the analytics above always carry the card id.
                    if (sizeInfo != null) {
                        String productId = sizeInfo.getProductId();
                        if (productId != null) {
                            elementId = productId;
                        }
                    }
                    BoundData<List<OrderingCatalogNode>> catalogNodes = viewModel.catalogNodes.getValue();
                    BoundData boundData;
                    // The new BoundData keeps the catalog's bind type and key; without catalog
                    // data it uses NONE with an empty key.
                    if (catalogNodes != null) {
                        BoundData.BindType bindType = catalogNodes.getBindType();
                        String key = catalogNodes.getKey();
                        boundData = new BoundData<>(bindType, key, elementId, false);
                    } else {
                        BoundData.BindType bindType = BoundData.BindType.NONE;
                        boundData = new BoundData<>(bindType, "", elementId, false);
                    }
                    // The schedule state is read again; when it is null no navigation event is
                    // posted at all.
                    CatalogStateContainer currentState = (CatalogStateContainer) liveData.getValue();
                    if (currentState != null) {
                        MutableLiveData mutableLiveData = viewModel.categoryNavigation;
                        DistributionChannel currentChannel = currentState.orderingState.getDistributionChannel();
                        // menuType stays null unless both the bound categories and their data are
                        // present.
                        BoundData<MenuInfo> boundCategories = viewModel.boundCategories.getValue();
                        if (boundCategories != null) {
                            MenuInfo menu = boundCategories.getData();
                            if (menu != null) {
                                menuType = menu.menuType;
                            }
                        }
                        String source = viewModel.logger.source;
                        String topCategoryId = item.topCategoryId;
                        OrderingProductNavigationData2 navigationData = new OrderingProductNavigationData2(boundData, currentChannel, menuType, source, topCategoryId, 8);
                        // postValue hands the value to the main thread, so this call does not need
                        // to run on it.
                        mutableLiveData.postValue(new Event<>(navigationData));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
