/*
 * One Function1 class that stands in for four LiveData callbacks, picked by variant, with first
 * and second as captured objects. Variants 0 and 2 show a title or a button with a resolved
 * ResourceString, or hide it for null. Variant 1 and the default case seed a MediatorLiveData once
 * and then detach their source.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ViewStateLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ViewStateLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AddressMapBinding addressMapBinding = (AddressMapBinding) obj3;
                Fragment fragment = (AddressMapFragment) obj2;
                ResourceString resourceString = (ResourceString) obj;
                AddressMapFragment.Companion companion = AddressMapFragment.companion;
                TextView textView = addressMapBinding.titleView;
                // 0 is View.VISIBLE and 8 is View.GONE, so a null string hides the title and also
                // clears its text.
                textView.setVisibility(resourceString != null ? 0 : 8);
                String text = null;
                if (resourceString != null) {
                    Resources resources = fragment.getResources();
                    resources.getClass();
                    // Resolved against the fragment's resources, so the fragment must be attached
                    // when this runs.
                    text = resourceString.resolve(resources);
                }
                textView.setText(text);
                return Unit.INSTANCE;
            case 1:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj3;
                ProfileEmailEditViewModel profileEmailEditViewModel = (ProfileEmailEditViewModel) obj2;
                String str = (String) obj;
                // Detaching normalizedEmail first makes this a one-time seed: later emissions no
                // longer reach the mediator.
                mediatorLiveData.removeSource(profileEmailEditViewModel.normalizedEmail);
                // The email is written only when the mediator has no value yet, so a value set
                // earlier is kept.
                if (mediatorLiveData.getValue() == null) {
                    mediatorLiveData.setValue(str);
                }
                return Unit.INSTANCE;
            case 2:
                ButtonBinding buttonBinding = (ButtonBinding) obj3;
                Fragment fragment2 = (PromocodeProcessingFragment2) obj2;
                ResourceString resourceString2 = (ResourceString) obj;
                PromocodeProcessingFragment2.Companion companion2 = PromocodeProcessingFragment2.companion;
                Button button = buttonBinding.button;
                // Same rule as the title: gone with empty text for null, visible with the resolved
                // string otherwise.
                button.setVisibility(resourceString2 != null ? 0 : 8);
                String text2 = null;
                if (resourceString2 != null) {
                    Resources resources2 = fragment2.getResources();
                    resources2.getClass();
                    text2 = resourceString2.resolve(resources2);
                }
                button.setText(text2);
                return Unit.INSTANCE;
            default:
                MediatorLiveData mediatorLiveData2 = (MediatorLiveData) obj3;
                LiveData liveData = (LiveData) obj2;
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                // Null restaurants are ignored and the source stays attached. The first non-null
                // one detaches it and emits the restaurant with ten filters, each a fresh
                // instance.
                if (restaurantExt != null) {
                    mediatorLiveData2.removeSource(liveData);
                    mediatorLiveData2.setValue(new RestaurantWithFilters(restaurantExt, (Collection) CollectionsKt.listOf(new RestaurantFilter2.FlaggedFilter[]{new RestaurantFilter2.OpenNowFilter(), new RestaurantFilter2.Hour24Filter(), new RestaurantFilter2.McAutoFilter(), new RestaurantFilter2.BreakfastFilter(), new RestaurantFilter2.McCafeFilter(), new RestaurantFilter2.TableServiceFilter(), new RestaurantFilter2.McExpressFilter(), new RestaurantFilter2.ChildrenPartyFilter(), new RestaurantFilter2.BirthdaysFilter(), new RestaurantFilter2.DeliveryFilter()})));
                }
                return Unit.INSTANCE;
        }
    }
}
