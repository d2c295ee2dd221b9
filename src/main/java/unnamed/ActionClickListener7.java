/*
 * Click listener that reports every tap on its view to the owning cart fragment's view model as an
 * action click.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener7 implements View.OnClickListener {
    public final CartFragment owner;

    public ActionClickListener7(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CartFragment.CartFragmentFactory factory = CartFragment.FACTORY;
        this.owner.getCartViewModel().onActionClicked();
    }
}
