/*
 * Click listener that hands a view holder's binding to a stored action.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ActionClickListener9 implements View.OnClickListener {
    public final ObserverFunction action;
    public final AdapterDelegateViewBindingViewHolder fragment;

    public ActionClickListener9(ObserverFunction action, AdapterDelegateViewBindingViewHolder fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The binding is read from the holder on each click, not stored in this listener.
        Object binding = this.fragment.getBinding();
        this.action.invoke(binding);
    }
}
