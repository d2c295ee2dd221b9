/*
 * One Function1 class serves five callbacks, chosen by the kind given at construction, with target
 * as the object each case acts on. The cases bind an order-received view, expand or collapse a
 * bottom slide view, set a fragment adapter's items, and wrap an order result in a coroutine
 * LiveData. Every other kind forwards selected offer data to a navigator callback. That last case
 * looks the callback up lazily and stores it in the fragment's injector for later calls.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveDataKt;

import java.util.List;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class UiActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public UiActionFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) object2;
                Context context = holder.context;
                ItemBinding binding = holder.binding;
                Resources resources = context.getResources();
                IResourceString message = ((OrderReceivedInfo) holder.getItem()).message;
                // 0 is View.VISIBLE and the 8 below is View.GONE.
                int visible = 0;
                // With an item message, the text shows it and is hidden when it resolves to null
                // or empty; without one, a fixed resource message is shown and made visible.
                if (message != null) {
                    IResourceString messageString = ((OrderReceivedInfo) holder.getItem()).message;
                    String resolved;
                    if (messageString != null) {
                        resolved = messageString.resolve(resources);
                    } else {
                        resolved = null;
                    }
                    OrderReceivedBinding orderBinding = (OrderReceivedBinding) binding;
                    orderBinding.messageText.setText(resolved);
                    orderBinding.messageText.setVisibility(resolved == null || resolved.length() == 0 ? 8 : visible);
                } else {
                    OrderReceivedBinding orderBinding = (OrderReceivedBinding) binding;
                    orderBinding.messageText.setText(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_order_received_message);
                    orderBinding.messageText.setVisibility(0);
                }
                // The confirmation follows the same rule, using the item's own string if present
                // and a fixed resource string otherwise, but its visibility is never changed.
                if (((OrderReceivedInfo) holder.getItem()).confirmation != null) {
                    TextView confirmationText = ((OrderReceivedBinding) binding).confirmationText;
                    IResourceString confirmation = ((OrderReceivedInfo) holder.getItem()).confirmation;
                    String resolved = null;
                    if (confirmation != null) {
                        resolved = confirmation.resolve(resources);
                    }
                    // A confirmation that resolves to null clears the text view.
                    confirmationText.setText(resolved);
                } else {
                    ((OrderReceivedBinding) binding).confirmationText
                            .setText(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_order_received_confirmation);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Here target is a binding rather than a fragment, and only its bottomSlideView is
                // used.
                BottomSlideView bottomSlideView = ((AvailableRestaurantsListBinding) object2).bottomSlideView;
                AvailableRestaurantsListViewModel.SlideState slideState = (AvailableRestaurantsListViewModel.SlideState) object;
                AvailableRestaurantsListFragment.Companion companion = AvailableRestaurantsListFragment.Companion;
                // Ordinal 0 expands the view and 1 collapses it; any other ordinal reaches
                // noWhenBranchMatched and returns null.
                int ordinal = slideState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        NoWhenBranchFailures.noWhenBranchMatched();
                        return null;
                    }
                    bottomSlideView.collapse();
                } else {
                    bottomSlideView.expand();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SubscriptionCheckoutFragment fragment = (SubscriptionCheckoutFragment) object2;
                List list = (List) object;
                SubscriptionCheckoutFragment.Companion companion = SubscriptionCheckoutFragment.Companion;
                // Each emitted list is passed straight to the adapter.
                fragment.adapter.setItems(list);
                return Unit.INSTANCE;
            }
            case 3: {
                OrderInfoUseCase useCase = (OrderInfoUseCase) object2;
                Result result = (Result) object;
                // Builds a fresh LiveData on each call whose block receives the result and the use
                // case; 0L is passed as the timeout argument.
                return CoroutineLiveDataKt.liveData(LayoutDefaults.defaultAlignment, 0L, new OrderInfoUseCase.EmitOrderResultBlock(result, useCase, null));
            }
            default: {
                OfferBindingFragment fragment = (OfferBindingFragment) object2;
                BoundData data = (BoundData) object;
                OfferBindingFragment.Companion companion = OfferBindingFragment.Companion;
                NavigatorInjector injector = fragment.navigatorInjector;
                // A navigator already stored in the injector is cast and used directly, skipping
                // the lookup.
                Object navigator = injector.getNavigator();
                Object callbackObject;
                if (navigator != null) {
                    callbackObject = (BoundDataCallback) navigator;
                } else {
                    // Look the navigator up in the parent fragment first, then in the activity
                    Fragment parentFragment = fragment.getParentFragment();
                    NavigatorProvider provider;
                    if (parentFragment instanceof NavigatorProvider) {
                        provider = (NavigatorProvider) parentFragment;
                    } else {
                        provider = null;
                    }
                    if (provider == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof NavigatorProvider) {
                            provider = (NavigatorProvider) activity;
                        } else {
                            provider = null;
                        }
                    }
                    // With no provider in either place, missingProvider is called with the
                    // fragment and this returns null.
                    if (provider == null) {
                        NavigatorErrors.missingProvider(fragment, "Could not find NavigatorProvider for ");
                        return null;
                    }
                    callbackObject = provider.getNavigator(BoundDataCallback.class);
                    // A null result passes this check and is stored as is, while a non-null object
                    // of another type raises an error naming both classes.
                    if (!(callbackObject instanceof BoundDataCallback) && callbackObject != null) {
                        IllegalStateErrors.raise(TextJoiner.join(callbackObject.getClass().getCanonicalName(), " does not implement ",
                                BoundDataCallback.class.getCanonicalName()));
                        return null;
                    }
                    // Storing the callback lets later invocations take the direct path above.
                    injector.setNavigator(callbackObject);
                }
                BoundDataCallback callback = (BoundDataCallback) callbackObject;
                BoundData.BindType type = data.getType();
                String id = data.getId();
                // The forwarded BoundData replaces the Offer payload with the offer's id, keeps
                // type, id and selection, and passes the offer's title alongside.
                String offerId = ((Offer) data.getData()).getId();
                boolean selected = data.isSelected();
                callback.onBoundDataChanged(new BoundData<>(type, id, offerId, selected), ((Offer) data.getData()).getTitle());
                return Unit.INSTANCE;
            }
        }
    }
}
