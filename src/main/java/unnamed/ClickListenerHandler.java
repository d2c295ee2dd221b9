/*
 * Handles clicks on adapter list items in one of two modes, fixed by the constructor used. Mode 0
 * forwards the bound item's numeric id to a callback. Mode 1 handles a cart add button: it logs
 * the click, and only when the item allows adding does it look up the matching cart entry, log a
 * price event, and launch a coroutine in the view model's scope to add the item. The holder's item
 * is read at click time, so each click acts on whatever the holder is bound to at that moment.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.ordering.CompoundItem;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ClickListenerHandler implements View.OnClickListener {
    /**
     * Mode 0 is the id callback path and 1 is the cart add path; only the constructors set it, and
     * onClick switches on it.
     */
    public final int variant;
    /**
     * Holds the id callback (Function1) in mode 0 or the cart view model in mode 1, and is cast
     * accordingly in onClick.
     */
    public final Object target;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ClickListenerHandler(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.variant = 0;
        this.holder = bindingFragment;
        this.target = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        AdapterDelegateViewBindingViewHolder fragmentBindingViewDelegate = this.holder;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 oneArgFunction = (Function1) obj;
                // An item whose id is null is ignored, so the callback only receives a real id,
                // unboxed to int.
                Number id = ((Entity) fragmentBindingViewDelegate.getItem()).id;
                if (id != null) {
                    oneArgFunction.invoke(id.intValue());
                }
                return;
            default:
                CartViewModel2 cartViewModel2 = (CartViewModel2) obj;
                CartItemState itemState = (CartItemState) fragmentBindingViewDelegate.getItem();
                AnalyticsTracker analyticsTracker = cartViewModel2.analyticsTracker;
                // This is logged before the addEnabled check, so a click on a disabled add button
                // is still recorded.
                analyticsTracker.trackEvent("add_button", MapsKt.mapOf(new Pair[]{new Pair<>("screen_name", cartViewModel2.screenName), new Pair<>("view_clicked", Boolean.TRUE)}));
                if (itemState.addEnabled) {
                    List<CompoundItem> items = (List<CompoundItem>) cartViewModel2.cartItems.getValue();
                    if (items != null) {
                        Iterator<CompoundItem> it = items.iterator();
                        // This is a linear search for the cart entry whose cartId equals the
                        // clicked item's. obj is reused as the loop variable and is left null when
                        // no entry matches or the list is empty.
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (Intrinsics.areEqual(((CompoundItem) obj).getCartId(), itemState.item.cartId)) {
                                break;
                            }
                        }
                        CompoundItem compoundItem = (CompoundItem) obj;
                        if (compoundItem != null) {
                            Number price = compoundItem.getPrice();
                            if (price != null) {
                                double doubleValue = price.doubleValue();
                                String elementId;
                                String elementType;
                                // Products report their product id with type general_menu, and
                                // offers report their special id as reward or offer. Any other
                                // item kind is reported as unexpected and returns here, so no add
                                // coroutine is launched for it.
                                if (compoundItem instanceof CompoundItem.CompoundProduct) {
                                    elementId = ((CompoundItem.CompoundProduct) compoundItem).getProduct().getId();
                                    elementType = "general_menu";
                                } else if (!(compoundItem instanceof CompoundItem.CompoundSpecial.CompoundOffer)) {
                                    NoWhenBranchFailures.reportUnexpected();
                                    return;
                                } else {
                                    CompoundItem.CompoundSpecial.CompoundOffer compoundOffer = (CompoundItem.CompoundSpecial.CompoundOffer) compoundItem;
                                    if (compoundOffer.getOffer().isReward()) {
                                        elementId = compoundOffer.getSpecialId();
                                        elementType = "reward";
                                    } else {
                                        elementId = compoundOffer.getSpecialId();
                                        elementType = "offer";
                                    }
                                }
                                DistributionChannel value = cartViewModel2.distributionChannel.getValue();
                                if (value != null) {
                                    // The price event is logged with quantity 1 and only when a
                                    // distribution channel is known. A missing channel, price or
                                    // cart entry skips this event without stopping the add.
                                    cartViewModel2.analyticsTracker.trackPriceEvent(doubleValue, 1, elementId, MapsKt.mapOf(new Pair[]{new Pair<>("element_id", elementId), new Pair<>("element_type", elementType), new Pair<>("screen_name", cartViewModel2.screenName)}), value);
                                }
                            }
                        }
                    }
                    // This is reached whether or not the analytics lookup found an entry or price,
                    // so adding the item does not depend on that lookup.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cartViewModel2), AppDispatcher.INSTANCE, null, new AddItemCoroutine(cartViewModel2, itemState, null), 2);
                    return;
                }
                return;
        }
    }

    /**
     * Builds mode 1, pairing the cart view model with the holder whose current item is added on
     * click.
     */
    public ClickListenerHandler(CartViewModel2 cartViewModel2, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.variant = 1;
        this.target = cartViewModel2;
        this.holder = bindingFragment;
    }
}
