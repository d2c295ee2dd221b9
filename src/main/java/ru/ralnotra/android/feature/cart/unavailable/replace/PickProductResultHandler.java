/*
 * Applies a result from the product-pick flow to ReplaceCartProductChoicesViewModel. A
 * ProductState must carry a PickProductPayload tag; its selection id is stored in selectedChoices
 * under the key from selectedId or, failing that, under the id of the cart item that matches the
 * payload's productId. When the item list held exactly one entry, a stored choice is applied at
 * once and an Empty result fires completionEvent. Any other result type goes to
 * Failures.noBranchMatched.
 */
package ru.ralnotra.android.feature.cart.unavailable.replace;

import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.feature.pick.product.PickState;

import unnamed.CartItem;
import unnamed.Failures;
import unnamed.Function1;
import unnamed.CoroutineErrors;
import kotlin.Unit;

public final class PickProductResultHandler implements Function1 {
    public final ReplaceCartProductChoicesViewModel viewModel;

    public PickProductResultHandler(ReplaceCartProductChoicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        PickState result = (PickState) o;
        List<CartItem> previous = this.viewModel.items.getValue();
        // Measured before anything changes, so the single-item shortcuts below depend on the list
        // as it was when the result arrived.
        boolean singleProduct = previous != null && previous.size() == 1;
        if (result instanceof PickState.ProductState) {
            PickState.ProductState productState = (PickState.ProductState) result;
            Parcelable tag = productState.tag;
            PickProductPayload payload;
            if (tag instanceof PickProductPayload) {
                payload = (PickProductPayload) tag;
            } else {
                payload = null;
            }
            if (payload == null) {
                // A missing tag, or a tag of another type, is reported as a null required value
                // and the result is dropped.
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
            String productId = payload.productId;
            String previousSelection = this.viewModel.selectedId;
            // selectedId is the pending key; without it, the payload's product id is used only if
            // some cart item has that id, and otherwise nothing is stored.
            if (previousSelection == null) {
                List<CartItem> previous2 = this.viewModel.items.getValue();
                CartItem cartItem = null;
                if (previous2 != null) {
                    for (CartItem item : previous2) {
                        if (item.id.equals(productId)) {
                            cartItem = item;
                            break;
                        }
                    }
                }
                previousSelection = cartItem != null ? cartItem.id : null;
            }
            if (previousSelection != null) {
                // Cleared so that the next result does not reuse this key.
                this.viewModel.selectedId = null;
                Map<String, Long> previousSelections = this.viewModel.selectedChoices.getValue();
                if (previousSelections == null) {
                    previousSelections = new LinkedHashMap<>();
                }
                Map<String, Long> m = previousSelections;
                m.put(previousSelection, productState.selection.getId());
                // The updated map is written back with setValue even when it is the same instance
                // that getValue returned.
                this.viewModel.selectedChoices.setValue(m);
                if (singleProduct) {
                    this.viewModel.applySelection();
                }
            }
        } else {
            if (!result.equals(PickState.Empty.INSTANCE)) {
                Failures.noBranchMatched();
                return null;
            }
            if (singleProduct) {
                EventKt.invoke(this.viewModel.completionEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
