package unnamed;

import android.view.View;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final CartActionsViewModel cart;
    public final BindingFragment binding;

    public ItemClickListener(CartActionsViewModel cartViewModel, BindingFragment bindingFragment) {
        this.cart = cartViewModel;
        this.binding = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bound item must be a ClearCartItem, or this cast throws. The second argument is
        // always false.
        this.cart.onClearClick((ClearCartItem) this.binding.getItem(), false);
    }
}
