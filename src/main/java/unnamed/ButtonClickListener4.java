/*
 * Forwards a click on a list row to the item binder, reading the view holder's current item at
 * click time rather than when the listener was created.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ButtonClickListener4 implements View.OnClickListener {

    public final ItemViewBinder action;
    public final AdapterDelegateViewBindingViewHolder data;

    public ButtonClickListener4(ItemViewBinder binder, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.action = binder;
        this.data = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(this.data.getItem());
    }
}
