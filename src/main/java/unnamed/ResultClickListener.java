/*
 * Click listener that reads the view holder's current item at click time and passes it to the
 * stored callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    public final Function1 action;
    public final AdapterDelegateViewBindingViewHolder model;

    public ResultClickListener(Function1 callback, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.action = callback;
        this.model = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read on each click, not at construction, so a recycled holder reports the
        // item it is bound to now.
        Object result = this.model.getItem();
        this.action.invoke(result);
    }
}
