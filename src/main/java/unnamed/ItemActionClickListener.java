/*
 * Click listener that passes the item bound to an adapter-delegate view holder to a one-argument
 * handler, such as an offer selection callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ItemActionClickListener implements android.view.View.OnClickListener {
    public final Function1 handler;
    public final AdapterDelegateViewBindingViewHolder binding;

    public ItemActionClickListener(Function1 offerSelectionHandler, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.handler = offerSelectionHandler;
        this.binding = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read at click time, so a recycled holder passes the item it holds now, not
        // the one it held when the listener was created.
        Object item = this.binding.getItem();
        this.handler.invoke(item);
    }
}
