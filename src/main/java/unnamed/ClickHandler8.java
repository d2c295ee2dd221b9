/*
 * Click listener for a list row bound through an adapter-delegate view-binding holder. On click it
 * reads the holder's current LawItemVO, passes the item's value through holder.resolve and hands
 * the result to that item's clickListener.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;

    public ClickHandler8(AdapterDelegateViewBindingViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read when the click happens, not at construction, so a holder rebound to
        // another row reports its current item.
        AdapterDelegateViewBindingViewHolder viewHolder = this.holder;
        ((LawItemVO) viewHolder.getItem()).clickListener.invoke(viewHolder.resolve(((LawItemVO) viewHolder.getItem()).item.value));
    }
}
