/*
 * Click listener that asks the cart view model to clear the item bound to a view holder, passing
 * false as the second argument.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final CartActionsViewModel cart;
    public final AdapterDelegateViewBindingViewHolder binding;

    public ItemClickListener(CartActionsViewModel cartViewModel, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.cart = cartViewModel;
        this.binding = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bound item must be a ClearCartItem, or the cast throws ClassCastException.
        this.cart.onClearClick((ClearCartItem) this.binding.getItem(), false);
    }
}
