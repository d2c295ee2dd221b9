/*
 * Runs one of four unrelated actions on a target object and exposes them as a single-argument
 * Kotlin function that returns Unit. An integer kind given at construction picks the action. Kind
 * 0 fills a list row's text with its error message, and kind 1 records a picked product path and
 * requests the sizes screen. Kind 2 logs a restaurant click and selects that restaurant on the
 * map, and any other kind forwards the argument as a changed code. Each case casts the target
 * without checking, so its type must match the kind.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Parcelable;
import android.widget.TextView;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;
import ru.ralnotra.android.feature.pick.product.ProductState;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

public final class MultiActionFunction4 implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The kind is not validated here; for example, kind 7 behaves like the default branch.
     */
    public MultiActionFunction4(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        Object obj3 = obj;
        // Any kind other than 0, 1 or 2 falls to default, so kind 3 and kind -1 both dispatch a
        // CodeChanged action.
        switch (i) {
            case 0:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj2;
                TextView textView = ((ItemBinding) bindingFragment.getBinding()).textView;
                ResourceString resourceString = ((ErrorListItem) bindingFragment.getItem()).message;
                Resources resources = bindingFragment.itemView.getResources();
                // The text is resolved against the resources of the row's own view at bind time.
                textView.setText(resourceString.resolve(resources));
                return Unit.INSTANCE;
            case 1:
                ProductViewModel productViewModel = (ProductViewModel) obj2;
                ProductState productState = (ProductState) obj3;
                // Every other state is ignored, and like each early return below, this leaves the
                // selection and navigation untouched.
                if (!(productState instanceof ProductState.PickedState)) {
                    return Unit.INSTANCE;
                }
                ProductNodePathParcel productNodePathParcel;
                Parcelable parcelable = ((ProductState.PickedState) productState).payload;
                if (parcelable instanceof ProductNodePathParcel) {
                    productNodePathParcel = (ProductNodePathParcel) parcelable;
                } else {
                    productNodePathParcel = null;
                }
                // A payload of any other type is treated the same as a missing one.
                if (productNodePathParcel == null) {
                    return Unit.INSTANCE;
                }
                ProductNodePath path = productNodePathParcel.getPath();
                if (path == null) {
                    return Unit.INSTANCE;
                }
                ProductNodePath parentPath = path.getParent();
                // A path without a parent records nothing and triggers no navigation.
                if (parentPath == null) {
                    return Unit.INSTANCE;
                }
                OrderingUserSelection orderingUserSelection = productViewModel.userSelection.getValue();
                // Without a current selection, nothing is stored and no navigation event is sent.
                if (orderingUserSelection == null) {
                    return Unit.INSTANCE;
                }
                // remember the picked path under its parent node
                orderingUserSelection.getProductSelection().getChosenPaths().put(parentPath, path);
                // The event is emitted only after the chosen path has been stored.
                productViewModel.navigationEvents.setValue(new Event<>(ProductViewModel.ProductNavigationEvent.OpenSizes.INSTANCE));
                return Unit.INSTANCE;
            case 2:
                RestaurantExt restaurantExt = (RestaurantExt) obj3;
                KProperty[] delegatedProperties = RestaurantsMapListFragment.delegatedProperties;
                MapListViewModel viewModel = ((RestaurantsMapListFragment) obj2).getViewModel();
                String restaurantId = restaurantExt.getId();
                KeyValue[] pairs = new KeyValue[3];
                pairs[0] = new KeyValue<>("screen_name", viewModel.screenName);
                pairs[1] = new KeyValue<>("rest_id", restaurantId);
                // The click flag is always true for this event.
                pairs[2] = new KeyValue<>("view_clicked", Boolean.valueOf(true));
                viewModel.analytics.logEvent("rest_open_element", MapsKt.mapOf(pairs));
                ((RestaurantsMapListFragment) obj2).getMapViewModel().selectRestaurant(restaurantExt.getId());
                return Unit.INSTANCE;
            default:
                ((MviViewModel) obj2).actions.dispatch(new PhoneCall.Action.CodeChanged((String) obj3));
                return Unit.INSTANCE;
        }
    }
}
