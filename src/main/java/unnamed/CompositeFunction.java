/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 wires an order-history card's click
 * listener and binds its holder. Kind 1 builds the search result list from an
 * OrderingSearchViewModel. Kinds 2 and 3 are filter predicates over offer sections and
 * restaurants. Any other kind passes an entered string to an action that is dispatched to an
 * MviViewModel. target holds the object the chosen branch needs and is cast to that branch's type,
 * so the caller must pair kind and target correctly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.OffersSection;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class CompositeFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public CompositeFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object result = null;
        boolean matches = true;
        Object target = this.target;
        switch (i) {
            case 0: {
                OrderingHistoryAdapter orderingHistoryAdapter = (OrderingHistoryAdapter) target;
                ViewHolder holder = (ViewHolder) obj;
                holder.getClass();
                ((OrderingHistoryItemBinding) holder.binding).card.setOnClickListener(new AdapterClickListener(orderingHistoryAdapter, 0));
                holder.bind(new ViewHolderBindAction(holder, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderingSearchViewModel viewModel = (OrderingSearchViewModel) target;
                LiveData<Pair<BoundData<DayPartSchedule>, OrderingState>> scheduleState = viewModel.scheduleState;
                LiveData searchFilterSelection = viewModel.searchFilterSelection;
                ArrayList arrayList = new ArrayList<>();
                // A missing queried value is treated as empty products and offers, so the list is
                // still built.
                Pair value = viewModel.queriedItems.getValue();
                if (value == null) {
                    EmptyItemList emptyList = EmptyItemList.INSTANCE;
                    value = new Pair<>(emptyList, emptyList);
                }
                List list = (List) value.getFirst();
                List list2 = (List) value.getSecond();
                Collection products = (Collection) list;
                boolean noProducts = products.isEmpty();
                boolean showProducts = !noProducts;
                Collection offers = (Collection) list2;
                boolean noOffers = offers.isEmpty();
                boolean hasOffers = !noOffers;
                // Every path below either sets this to hasOffers or leaves it false. It stays
                // false only on the branch where the selection equals "products".
                boolean showOffers = false;
                // With both sections present the filter decides which of them is shown.
                if (!noProducts && !noOffers) {
                    FilterGroup filterGroup = viewModel.searchFilter;
                    // A selection of "all" adds the filter group unchanged and shows both
                    // sections. Any other value rebuilds the group so that only the item whose id
                    // equals the selection is marked selected.
                    if (!Intrinsics.areEqual(searchFilterSelection.getValue(), "all")) {
                        Iterable<FilterItem> items = (Iterable) filterGroup.items;
                        ArrayList<FilterItem> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (FilterItem filterItem : items) {
                            arrayList2.add(FilterItem.withSelected(filterItem, Intrinsics.areEqual(filterItem.id, searchFilterSelection.getValue())));
                        }
                        arrayList.add(new FilterGroup(filterGroup.title, arrayList2));
                        String selection = (String) searchFilterSelection.getValue();
                        if (selection != null) {
                            // The hash comparisons only pre-sort the value, and the equals calls
                            // decide. Matching "offers" hides the products, matching "products"
                            // hides the offers, and any other value, or null, shows both.
                            int hashCode = selection.hashCode();
                            if (hashCode != -1019793001) {
                                if (hashCode == -1003761308) {
                                    if (!selection.equals("products")) {
                                        showOffers = hasOffers;
                                    }
                                } else {
                                    showOffers = hasOffers;
                                }
                            } else {
                                if (selection.equals("offers")) {
                                    showProducts = false;
                                }
                                showOffers = hasOffers;
                            }
                        } else {
                            showOffers = hasOffers;
                        }
                    } else {
                        arrayList.add(filterGroup);
                        showOffers = hasOffers;
                    }
                } else {
                    showOffers = hasOffers;
                }
                if (showProducts) {
                    arrayList.add(viewModel.productsHeader);
                    arrayList.addAll(products);
                }
                if (showOffers) {
                    arrayList.add(viewModel.offersHeader);
                    arrayList.addAll(offers);
                } else {
                    Pair value2 = scheduleState.getValue();
                    BoundData first = value2 != null ? (BoundData) value2.getFirst() : null;
                    Pair value3 = scheduleState.getValue();
                    if ((value3 != null ? (OrderingState) value3.getSecond() : null) instanceof OrderingState.MopInfo
                            && (first != null ? first.getBindType() : result) != BoundData.BindType.RESTAURANT) {
                        Collection value4 = viewModel.products.getValue();
                        if (value4 == null || value4.isEmpty() || !arrayList.isEmpty()) {
                            arrayList.add(viewModel.itemSelector);
                        }
                    }
                }
                return arrayList;
            }
            case 2: {
                BoundData boundData = (BoundData) target;
                OffersSection offersSection = (OffersSection) obj;
                offersSection.getClass();
                // The bound data's schedule is read as an OffersSectionType. Ordinal 0 keeps every
                // section except CITY, and ordinal 1 keeps only CITY. Any other ordinal reports an
                // error and returns null instead of a Boolean.
                int iOrdinal = ((OffersSectionType) boundData.getDayPartSchedule()).ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        NoWhenBranchFailures.reportError();
                        return result;
                    }
                    if (OffersSection.Type.CITY != offersSection.getType()) {
                        matches = false;
                    }
                } else if (OffersSection.Type.CITY == offersSection.getType()) {
                    matches = false;
                }
                result = matches;
                return result;
            }
            case 3: {
                List<StoreFilter> list3 = (List) target;
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                restaurantExt.getClass();
                // A restaurant passes only if it matches every store filter. The loop stops at the
                // first miss, and an empty filter list lets every restaurant pass. A null city
                // name is compared as an empty string.
                for (StoreFilter storeFilter : list3) {
                    String storeId = restaurantExt.getRestaurant().getStoreId();
                    String address = restaurantExt.getRestaurant().getAddress();
                    String cityName = restaurantExt.getCityName();
                    if (cityName == null) {
                        cityName = "";
                    }
                    if (!LocationUtils.matchesFilter(storeFilter, storeId, address, cityName)) {
                        matches = false;
                        break;
                    }
                }
                return Boolean.valueOf(matches);
            }
            default: {
                MviViewModel mviViewModel = (MviViewModel) target;
                String str3 = (String) obj;
                str3.getClass();
                // The string, already checked for null by getClass, is given to this constructor,
                // and the result is dispatched through mviViewModel.actions.
                ru.evtatia.sdk.auth.email.enter.a action = new ru.evtatia.sdk.auth.email.enter.a(str3);
                mviViewModel.actions.dispatch(action);
                return Unit.INSTANCE;
            }
        }
    }
}
