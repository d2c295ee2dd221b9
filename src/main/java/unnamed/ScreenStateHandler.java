/*
 * Groups five one-argument callbacks under one Function1: kind picks the branch, and target is the
 * object that branch casts and drives. Two branches map an input to a LiveData (a restaurant
 * looked up by bound key, or a merge by string key) and fall back to a LiveData holding null. The
 * others update a sections screen, a min-max delivery text or start-screen navigation, and return
 * Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.OfferSectionsFragment;
import ru.ralnotra.android.feature.start.StartFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ScreenStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ScreenStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        LiveData restaurant;
        switch (this.kind) {
            // Only a RESTAURANT binding sets the flag and gets a mapped repository LiveData; any
            // other bind type yields a LiveData already holding null.
            case 0:
                CartViewModel2 viewModel = (CartViewModel2) target;
                BoundData data = (BoundData) arg;
                switch (data.getBindType()) {
                    case RESTAURANT:
                        LiveDataExtensionsKt.setIfChanged(viewModel.isRestaurantUnset, Boolean.TRUE);
                        restaurant = Transformations.map(viewModel.cartRepo.getRestaurant(data.getKey()), new RestaurantInfoMapper(0));
                        break;
                    default:
                        restaurant = new MutableLiveData<>(null);
                        break;
                }

                return restaurant;
            // Shows the empty state from the list size, hands the list to the adapter, then
            // applies a categoryId argument at most once.
            case 1:
                OfferSectionsFragment fragment = (OfferSectionsFragment) target;
                List items = (List) arg;
                fragment.updateEmptyState(items.size());
                AsyncListDifferDelegationAdapter adapter = fragment.sectionsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sectionsAdapter");
                    // Intrinsics always throws here; throw null only lets the compiler treat
                    // adapter as non-null afterwards.
                    throw null;
                }

                adapter.setItems(items);
                String categoryId = fragment.requireArguments().getString("categoryId");
                // The argument is removed only when a non-empty list arrives. An empty first
                // emission keeps it for the next one, and later emissions skip the selection.
                if (categoryId != null && !items.isEmpty()) {
                    fragment.requireArguments().remove("categoryId");
                    ArrayList categories = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof CategoryItem) {
                            categories.add(item);
                        }
                    }

                    Object found = null;
                    // The first category whose id equals categoryId is selected. With no match
                    // nothing is selected, although the argument has already been removed.
                    for (Object category : categories) {
                        if (Intrinsics.areEqual(((CategoryItem) category).id, categoryId)) {
                            found = category;
                            break;
                        }
                    }

                    CategoryItem selected = (CategoryItem) found;
                    if (selected != null) {
                        fragment.getViewModel().selectCategory(selected);
                    }
                }

                return Unit.INSTANCE;
            case 2:
                BindingFragment bindingFragment = (BindingFragment) target;
                ((List) arg).getClass();
                ResourceString minMaxText = ((MinMaxDeliveryItem) bindingFragment.getItem()).resourceString;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the text shows only when the
                // item carries a string to resolve against the root view's resources.
                if (minMaxText != null) {
                    ((TextBinding) bindingFragment.binding).textView.setVisibility(0);
                    TextView textView = ((TextBinding) bindingFragment.binding).textView;
                    Resources resources = bindingFragment.root.getResources();
                    textView.setText(minMaxText.resolve(resources));
                } else {
                    ((TextBinding) bindingFragment.binding).textView.setVisibility(8);
                }

                return Unit.INSTANCE;
            case 3:
                DataSourceMerger merger = (DataSourceMerger) target;
                String key = (String) arg;
                // A null key gives a LiveData holding null instead of calling the merger.
                return key != null ? merger.mergeByKey(key) : new MutableLiveData<>(null);
            default:
                StartFragment startFragment = (StartFragment) target;
                String route = (String) arg;
                // Throws NullPointerException for a null route before it reaches the navigator.
                route.getClass();
                startFragment.getNavigator().handle(route);
                return Unit.INSTANCE;
        }
    }
}
