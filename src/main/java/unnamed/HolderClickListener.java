/*
 * Forwards a click on a list item view to the onClick callback of the item currently bound to the
 * holder. The item is fetched when the click happens, so recycled holders call the right item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder holder;

    public HolderClickListener(AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.holder = bindingFragment;
    }

    @Override
    public final void onClick(View it) {
        ((ClickableItem) this.holder.getItem()).onClick.invoke();
    }
}
