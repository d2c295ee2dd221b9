/*
 * Long-click handler for a payment method list item. When the current item can be deleted, it
 * passes the item to the stored action and consumes the event.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final Function1 action;
    public final AdapterDelegateViewBindingViewHolder owner;

    public LongClickListener(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.owner = bindingFragment;
        this.action = oneArgFunction;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        AdapterDelegateViewBindingViewHolder bindingFragment = this.owner;
        if (((OrderingPaymentMethodItem) bindingFragment.getItem()).getCanBeDeleted()) {
            Object item = bindingFragment.getItem();
            this.action.invoke(item);
            return true;
        }
        // Returning false leaves the long press unconsumed for items that cannot be deleted, so
        // the view's other long-press handling still runs.
        return false;
    }
}
