/*
 * Packs four unrelated one-argument callbacks into one Function1 class, with kind picking the
 * branch. Kind 0 rebinds a list item's label. Kind 1 pairs a successful Result's data with the
 * stored input parameters. Kind 2 navigates up from the promocodes fragment. Any other kind
 * reports whether a restaurant matches the first entry of the map list. The target field holds the
 * object each branch casts to, so kind and target must agree, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment;
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.entity.CityEntity;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ActionInvoker2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionInvoker2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless a branch fills it; the default branch reuses it for the first listed
        // restaurant's id.
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) this.target;
                List list = (List) obj;
                // The list payload is only null-checked through getClass; the label is rebound
                // from the item's title.
                list.getClass();
                ViewBinder.bindText(((LinearLayoutBinding) bindingFragment.getBinding()).label, ((DailyOptionsAlfaBannerItem) bindingFragment.getItem()).title, null, 6);
                return Unit.INSTANCE;
            case 1:
                ProductViewModel.InputParams inputParams = (ProductViewModel.InputParams) this.target;
                Result result = (Result) obj;
                result.getClass();
                // Every result other than Success yields null instead of a pair.
                if (result instanceof Result.Success) {
                    Object data = ((Result.Success) result).getData();
                    obj2 = new Pair<>(data, inputParams);
                }
                return obj2;
            case 2:
                PromocodesFragment promocodesFragment = (PromocodesFragment) this.target;
                Unit unitValue = (Unit) obj;
                PromocodesFragment.Companion companion = PromocodesFragment.factory;
                unitValue.getClass();
                promocodesFragment.getNavigator().goUp();
                return Unit.INSTANCE;
            default:
                RestaurantsMapListFragment restaurantsMapListFragment = (RestaurantsMapListFragment) this.target;
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                KProperty<Object>[] reflectPropertyArr = RestaurantsMapListFragment.delegatedProperties;
                restaurantExt.getClass();
                MapListViewModel viewModel = restaurantsMapListFragment.getViewModel();
                CityEntity city = restaurantExt.getCity();
                boolean z = false;
                // Both the city id and the restaurant's distance must be present, or the answer is
                // false.
                if ((city != null ? city.getId() : null) != null && restaurantExt.getRestaurant().getDistance() != null) {
                    Object value = viewModel.itemsLiveData.getValue();
                    CityEntity city2 = restaurantExt.getCity();
                    // Next, either itemsLiveData must hold this city's id or visibilityLiveData
                    // must be TRUE.
                    if (Intrinsics.areEqual(value, city2 != null ? city2.getId() : null) || Intrinsics.areEqual(viewModel.visibilityLiveData.getValue(), Boolean.TRUE)) {
                        List<RestaurantExt> value2 = restaurantsMapListFragment.getState().restaurants.getValue();
                        if (value2 != null) {
                            RestaurantExt firstRestaurant = CollectionsKt.firstOrNull(value2);
                            if (firstRestaurant != null) {
                                obj2 = firstRestaurant.getId();
                            }
                        }
                        // If the state list is null or empty, obj2 stays null, so this matches
                        // only when the restaurant's id is null too.
                        if (Intrinsics.areEqual(obj2, restaurantExt.getId())) {
                            z = true;
                        }
                    }
                }

                return z ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
