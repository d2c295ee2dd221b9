/*
 * Single-argument callback that dispatches on kind to nine unrelated handlers, each casting
 * payload and argument to its own types. The handlers cover: address text, screen events, error
 * messages, a restaurant version check, cart event mapping, opening awards, picking product
 * choices with analytics, restaurant info for a city, and list item click wiring. Each kind must
 * be paired with the matching payload type, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendFragment;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;
import ru.ralnotra.android.feature.transition.CustomScreenFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.catalog.Product;
import ru.ralnotra.android.common.model.catalog.ProductIds;
import ru.ralnotra.android.common.model.ordering.ChoiceInfo;
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.domain.loyalty.LoyaltyAward;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;
import ru.ralnotra.android.feature.pick.product.PickProductData;

public final class MultiCallback implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * The fragment is not stored; kind 0 uses only the binding, through the static setAddressText.
     */
    public MultiCallback(AddressMapFragment fragment, AddressMapBinding binding) {
        this.kind = 0;
        this.payload = binding;
    }

    public MultiCallback(Object delegate, int kind) {
        this.kind = kind;
        this.payload = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AddressMapBinding binding = (AddressMapBinding) payload;
                String address = (String) obj;
                AddressMapFragment.Companion companion = AddressMapFragment.Companion;
                AddressMapFragment.setAddressText(binding.addressText, address);
                // A null or empty address hides the container (8 is View.GONE); any text shows it
                // (0 is View.VISIBLE).
                binding.addressContainer.setVisibility(address == null || address.length() == 0 ? 8 : 0);
                return Unit.INSTANCE;
            case 1:
                CustomScreenFragment fragment = (CustomScreenFragment) payload;
                Unit event = (Unit) obj;
                CustomScreenFragment.Companion companion2 = CustomScreenFragment.Companion;
                // getClass throws on a null event; otherwise the event value is not used.
                event.getClass();
                fragment.getViewModel().handleEvent();
                return Unit.INSTANCE;
            case 2:
                MutableLiveData data = (MediatorLiveData) payload;
                Result result = (Result) obj;
                result.getClass();
                // Only failures post a message, each wrapped in a new Event. Other results leave
                // the live data untouched.
                if (result instanceof Result.Error) {
                    Message message = MessageMapper.map(((Result.Error) result).getFailure());
                    data.setValue(new Event(message));
                }
                return Unit.INSTANCE;
            case 3:
                DeliveryAvailabilityChecker checker = (DeliveryAvailabilityChecker) payload;
                RestaurantExt restaurant = (RestaurantExt) obj;
                boolean isVersionMismatch = false;
                if (restaurant != null) {
                    Integer versionPos = restaurant.getVersionPos();
                    // This returns true only when the restaurant reports version position 1 and
                    // the checker's config is disabled. For example, position 1 with config
                    // disabled gives true, position 2 gives false, and a null restaurant or
                    // position gives false.
                    if (versionPos != null && versionPos.intValue() == 1 && !checker.config.isEnabled()) {
                        isVersionMismatch = true;
                    }
                }
                return isVersionMismatch;
            case 4:
                MapViewState viewState = (MapViewState) payload;
                CartEvent event2 = (CartEvent) obj;
                // The event's wrapped value is mapped by the view state's mapper, and the result
                // is returned as is.
                return viewState.mapper.map(event2.value);
            case 5:
                LoyaltySpendFragment fragment2 = (LoyaltySpendFragment) payload;
                LoyaltyAward award = (LoyaltyAward) obj;
                KProperty<Object>[] properties = LoyaltySpendFragment.bindingDelegates;
                award.getClass();
                // A null award throws at the getClass check before openProduct runs.
                fragment2.openProduct(award);
                return Unit.INSTANCE;
            case 6:
                OrderingProductCardFragment fragment3 = (OrderingProductCardFragment) payload;
                ChoiceItemDetail choiceItemDetail = (ChoiceItemDetail) obj;
                OrderingProductCardFragment.Companion companionX = OrderingProductCardFragment.Companion;
                choiceItemDetail.getClass();
                ProductViewModel viewModel = fragment3.obtainViewModel();

                // Analytics fire only when a selected pair and its first element exist; the pick
                // event below is posted either way.
                Pair selected = (Pair) viewModel.selectedProduct.getValue();
                if (selected != null) {
                    Pair productInfo = (Pair) selected.first;
                    if (productInfo != null) {
                        // The tracked id comes from the currently selected product, not from the
                        // tapped choice.
                        long productId = ((OrderingProductInfo) productInfo.first).getOrderingProduct().getProduct().getProductId();
                        AnalyticsTracker analytics = viewModel.analytics;
                        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[] {
                                new Pair("element_id", productId),
                                new Pair("element_type", "general_menu"),
                                new Pair("view_clicked", true)});
                        // Common params join the same linked map after the three click fields,
                        // keeping insertion order when tracked.
                        viewModel.addCommonParams(params);
                        analytics.trackEvent("mop_product_card_offer_block_click", params);
                    }
                }

                MutableLiveData eventLiveData = viewModel.pickProductTrigger;
                Product currentChoice = choiceItemDetail.currentChoice;

                ProductIds ids = new ProductIds(currentChoice.getProductId(), currentChoice.getCatalogId());
                Iterable<ChoiceInfo.ChoiceItem> items = (Iterable) choiceItemDetail.choiceItems;

                // The initial capacity is the collection size when known, else 10.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ChoiceInfo.ChoiceItem choiceItem : items) {
                    Product product = choiceItem.getProduct();
                    double quantity = choiceItem.getQuantity();
                    ProductNodePath path = choiceItem.getPath();
                    path.getClass();
                    // Each choice item becomes a pick item with its product and quantity, a true
                    // flag, and its path wrapped as a parcel; a null path throws at getClass.
                    list.add(new PickProductData.Item(product, quantity, true, new ProductNodePathParcel(path)));
                }

                PickProductData data5 = new PickProductData(ids, list, null, "OrderingChoice", 4);
                eventLiveData.setValue(new Event(data5));
                return Unit.INSTANCE;
            case 7:
                RestaurantWithFilters restaurantData2 = (RestaurantWithFilters) payload;
                City city = (City) obj;
                // A null city yields null; otherwise the restaurant data is paired with the city's
                // ordering value.
                RestaurantMapViewModel.RestaurantInfo info = city != null
                        ? new RestaurantMapViewModel.RestaurantInfo(restaurantData2, city.getOrdering())
                        : null;
                return info;
        }
        // Every kind not listed above lands here, so payload must be a SpecialItemPredicate and
        // obj a AdapterDelegateViewBindingViewHolder.
        SpecialItemPredicate predicate = (SpecialItemPredicate) payload;
        AdapterDelegateViewBindingViewHolder target = (AdapterDelegateViewBindingViewHolder) obj;
        target.getClass();
        // These calls run once per created holder. The binder's callback then runs each time an
        // item is bound to it.
        target.itemView.setOnClickListener(new ClickDispatcher12(predicate, target));
        target.bind(new ItemBindCallback(target, 5));
        return Unit.INSTANCE;
    }
}
