/*
 * Routes one incoming value to one of seven handlers, chosen by caseIndex. Each handler works on
 * the target cast to the type its case expects. The cases open a link, wrap an ordering result
 * with availability data, pass a cart event to a scroll state, open a loyalty award, flag a
 * restaurant change, switch a product size, and fire a click event. Every branch except the
 * ordering result returns Unit, and a wrongly typed target or argument fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendFragment;
import ru.ralnotra.android.feature.ordering.shared.SizeItem;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingProduct;
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.domain.loyalty.LoyaltyAward;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class SwitchFunction implements Function1 {

    public final int caseIndex;
    public final Object target;

    public SwitchFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        switch (caseIndex) {
            case 0:
                return openLink((LinkHostFragment) target, (Link) event);

            case 1:
                return mapOrderingState((AvailabilityData) target, (Result) event);

            case 2:
                return onCartEvent((MapViewState) target, (CartEvent) event);

            case 3:
                return openAward((LoyaltySpendFragment) target, (LoyaltyAward) event);

            case 4: {
                EventViewModel viewModel = (EventViewModel) target;
                // A null restaurant posts nothing. Any non-null restaurant posts a fresh Unit
                // event, even when the same restaurant arrives twice.
                if ((RestaurantShort) event != null) {
                    viewModel.restaurantChangedEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }

            case 5:
                return onSizeSelected((OrderingProductCardFragment) target, (Integer) event);

            default: {
                EventsTracker tracker = (EventsTracker) target;
                // The Boolean is unboxed, so a null argument throws NullPointerException, while
                // false does nothing.
                if ((Boolean) event) {
                    EventKt.invoke(tracker.clickEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private Unit openLink(LinkHostFragment fragment, Link link) {
        LinkHostFragment.Companion companion = LinkHostFragment.Companion;
        link.getClass();
        fragment.getLinkOpener().open(link);
        return Unit.INSTANCE;
    }

    // Errors map to null; a successful result is wrapped together with the availability data.
    private static final CatalogStateContainer mapOrderingState(AvailabilityData availabilityData, Result result) {
        result.getClass();
        // An error yields null. A Result that is neither Error nor Success goes to the report
        // below and also yields null if report returns.
        if (result instanceof Result.Error) {
            return null;
        }
        if (result instanceof Result.Success) {
            return new CatalogStateContainer((OrderingState) ((Result.Success) result).getData(), availabilityData);
        }
        NoWhenBranchFailures.report();
        return null;
    }

    private Unit onCartEvent(MapViewState mapViewState, CartEvent event) {
        // Only the inner event field of the CartEvent is forwarded.
        mapViewState.scrollState.onEvent(event.event);
        return Unit.INSTANCE;
    }

    private Unit openAward(LoyaltySpendFragment fragment, LoyaltyAward product) {
        KProperty<Object>[] reflectPropertyArr = LoyaltySpendFragment.$$delegatedProperties;
        product.getClass();
        fragment.openProduct(product);
        return Unit.INSTANCE;
    }

    // Switches the product to the size at the given position and reports the click.
    private static final void selectSize(OrderingProductCardFragment fragment, int it) {
        OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.Companion;
        ProductViewModel viewModel = fragment.obtainViewModel();
        Pair value = (Pair) viewModel.selectedProduct.getValue();
        // Any missing piece along this chain makes the call a silent no-op: no selected product,
        // no inner pair, no size list, or an index out of range.
        if (value != null) {
            Pair first = (Pair) value.getFirst();
            if (first != null) {
                OrderingProduct orderingProduct = ((OrderingProductInfo) first.getFirst()).getOrderingProduct();
                List<SizeItem> sizes = viewModel.productSizes.getValue();
                if (sizes != null) {
                    // getOrNull returns null for an index outside the list, so position 3 in a
                    // three-item list selects nothing.
                    SizeItem orNull = (SizeItem) CollectionsKt.getOrNull(it, sizes);
                    if (orNull != null) {
                        // The analytics map keeps insertion order: element_id, element_type and
                        // view_clicked, then element_params added below, then whatever
                        // putScreenName adds.
                        LinkedHashMap mapOf = MapsKt.linkedMapOf(new Pair[]{new Pair<>("element_id", Long.valueOf(orderingProduct.getProduct().getId())), new Pair<>("element_type", "general_menu"), new Pair<>("view_clicked", true)});
                        String sizeTitle = orNull.sizeTitle;
                        mapOf.put("element_params", sizeTitle);
                        viewModel.putScreenName(mapOf);
                        viewModel.tracker.trackEvent("mop_productcard_change_size_click", mapOf);
                        // The size id is stored before initialEvent is emitted, so whatever the
                        // event triggers finds the new size already set.
                        viewModel.selectedSizeId.setValue(orNull.sizeId);
                        viewModel.initialEvent.setValue(new Event<>(Unit.INSTANCE));
                    }
                }
            }
        }
    }

    /**
     * Wraps the void selectSize so this case can return Unit like the other cases.
     */
    private Unit onSizeSelected(OrderingProductCardFragment orderingProductCardFragment, int i) {
        selectSize(orderingProductCardFragment, i);
        return Unit.INSTANCE;
    }
}
