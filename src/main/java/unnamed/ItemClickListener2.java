/*
 * Click listener that passes the holder's current item to the given action. The item is read at
 * click time, not at construction, and the clicked view itself is ignored.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final Function1 action;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ItemClickListener2(Function1 action, AdapterDelegateViewBindingViewHolder holder) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Object data = this.holder.getItem();
        this.action.invoke(data);
    }
}
