/*
 * Click listener that passes the item bound to an adapter-delegate view holder to a callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ClickDispatcher6(final AdapterDelegateViewBindingViewHolder holder,
                     final Function1 callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a holder that has been rebound to another item
        // reports the new one.
        final Object item = this.holder.getItem();
        this.callback.invoke(item);
    }
}
