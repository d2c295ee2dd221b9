/*
 * Click listener that hands the holder's current item to the item handler.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ClickDispatcher12
implements View.OnClickListener {
    public final ItemHandler handler;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ClickDispatcher12(ItemHandler itemHandler, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.handler = itemHandler;
        this.holder = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The item is read when the click happens, not when the listener is built, so a rebound
        // holder delivers whatever item it holds at that moment.
        Object item = this.holder.getItem();
        this.handler.invoke(item);
    }
}
