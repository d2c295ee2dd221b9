/*
 * One callback class serves three call sites, chosen by type. Type 0 reacts to a toggled
 * restaurant map filter, type 1 maps a restaurant to a LiveData that combines its day-part
 * schedule with its work-time status, and any other type fills the promo code list. target and
 * payload carry the objects each case needs and are cast to the types that case expects. Type 1
 * returns the LiveData; the other types return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment;
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel.RestaurantScheduleZipper;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel.ScheduleTypeZipper;

public final class OrderingCallback implements Function1 {
    public final int type;
    public final Object target;
    public final Object payload;

    public OrderingCallback(int type, Object target, Object payload) {
        super();
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object result) {
        int type = this.type;
        Object target = this.target;
        Object payload = this.payload;

        if (type == 0) {
            RestaurantsMapFiltersFragment fragment = (RestaurantsMapFiltersFragment) target;
            FiltersBinding binding = (FiltersBinding) payload;
            RestaurantFilter2 filter = (RestaurantFilter2) result;

            ViewGroup container = binding.container;
            // Finds the first child view whose tag equals the toggled filter and sets its
            // activated state from that filter's selected flag. A null filter skips this step and
            // only republishes the list.
            if (filter != null) {
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = container.getChildAt(i);
                    Object tag = child.getTag();
                    RestaurantFilter2 childFilter = tag instanceof RestaurantFilter2 ? (RestaurantFilter2) tag : null;
                    if (Intrinsics.areEqual(childFilter, filter)) {
                        child.setActivated(childFilter.selected);
                        break;
                    }
                }
            }
            SharedMapViewModel mapVm = fragment.getSharedMapViewModel();
            ArrayList filters = fragment.getFiltersViewModel().filterList;
            // getClass throws NullPointerException when the filter list is null, before the list
            // is pushed to the shared map view model's filterResultQueries.
            filters.getClass();
            mapVm.filterResultQueries.setValue(filters);
        } else if (type == 1) {
            ProductViewModel vm = (ProductViewModel) target;
            RestaurantWorkTimeStatusProvider provider = (RestaurantWorkTimeStatusProvider) payload;
            RestaurantExt restaurant = (RestaurantExt) result;
            MutableLiveData result2;
            // A null restaurant gives a LiveData holding null.
            if (restaurant != null) {
                LiveData scheduleLive = vm.dayPartSchedule;
                LiveData statusLive = provider.observeStatus(restaurant, DistChannelParam.RestaurantChannelParam.INSTANCE);
                MediatorLiveData mediator = new MediatorLiveData();
                // Both holders start at -1 and are passed to the two zippers in opposite order, so
                // the two zippers share the same pair of counters. Each zipper also receives the
                // other source LiveData and the restaurant.
                IntHolder holder1 = new IntHolder();
                holder1.value = -1;
                IntHolder holder2 = new IntHolder();
                holder2.value = -1;

                RestaurantScheduleZipper zipper1 = new RestaurantScheduleZipper(holder1, holder2, mediator, statusLive, restaurant);
                // Following MediatorLiveData's rules, the mediator only observes its sources while
                // it is itself observed.
                mediator.addSource(scheduleLive, new RestaurantScheduleSourceObserver(zipper1));

                ScheduleTypeZipper zipper2 = new ScheduleTypeZipper(holder2, holder1, mediator, scheduleLive, restaurant);
                mediator.addSource(statusLive, new RestaurantScheduleSourceObserver(zipper2));

                result2 = mediator;
            } else {
                result2 = new MutableLiveData(null);
            }
            return result2;
        } else {
            PromocodesBinding binding = (PromocodesBinding) target;
            PromocodesFragment fragment = (PromocodesFragment) payload;
            List items = (List) result;

            PromocodesFragment.Factory factory = PromocodesFragment.factory;
            // 8 and 0 are View.GONE and View.VISIBLE: the progress indicator is hidden and the
            // list is shown before the items are set.
            binding.progressView.setVisibility(8);
            binding.recyclerView.setVisibility(0);

            ItemsAdapter<Object> adapter = fragment.adapter;
            // Using the adapter before the fragment assigns it throws an uninitialized-property
            // exception.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setItems(items);
        }
        return Unit.INSTANCE;
    }
}
