/*
 * Long-press handler for a payment method row. It forwards the row's item to the callback only
 * when that item can be deleted.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickSelectListener implements View.OnLongClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 listener;

    public LongClickSelectListener(AdapterDelegateViewBindingViewHolder holder, Function1 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View it) {
        Object item = this.holder.getItem();
        if (!((OrderingPaymentMethodItem) item).getCanBeDeleted()) {
            // Returning false leaves the long press unconsumed, so the view's default long-click
            // handling still runs; the true returned at the end marks it handled.
            return false;
        }
        Function1 mappingFunction2 = this.listener;
        Object selected = this.holder.getItem();
        mappingFunction2.invoke(selected);
        return true;
    }
}
