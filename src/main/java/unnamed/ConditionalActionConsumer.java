/*
 * One-argument callback that runs one of two actions chosen by switchId, with owner and other
 * holding that action's captured objects. Case 0 treats them as a restaurants map-list fragment
 * and its binding, and refreshes the map view. Any other id treats them as a delegating adapter
 * and a view holder, and replaces the adapter's items with the onboarding items of the card that
 * the holder currently shows. Both paths return Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;
import ru.ralnotra.android.feature.subscription.shared.SubscriptionCardOnBoardingItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ConditionalActionConsumer implements Function1 {
    public final int switchId;
    public final Object owner;
    public final Object other;

    public ConditionalActionConsumer(int i2, Object obj, Object obj2) {
        this.switchId = i2;
        this.owner = obj;
        this.other = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.switchId;
        Object obj2 = this.other;
        Object obj3 = this.owner;
        switch (i2) {
            case 0:
                RestaurantsMapListFragment restaurantsMapListFragment = (RestaurantsMapListFragment) obj3;
                RestaurantsMapListBinding restaurantsMapListBinding = (RestaurantsMapListBinding) obj2;
                KProperty<Object>[] reflectPropertyArr = RestaurantsMapListFragment.propertyRefs;
                // The refresh happens only while isMapReady is false. Once the fragment reports
                // its map ready, case 0 does nothing.
                if (!restaurantsMapListFragment.isMapReady) {
                    restaurantsMapListBinding.mapView.refresh();
                }
                break;
            default:
                BaseDelegationAdapter adapter = (DelegatingAdapter) obj3;
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj2;
                ((List) obj).getClass();
                adapter.items = ((SubscriptionCardOnBoardingItem) bindingFragment.getItem()).onBoardingItems;
                break;
        }
        return Unit.INSTANCE;
    }
}
