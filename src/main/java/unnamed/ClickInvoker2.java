/*
 * Click listener that reads the item bound to an adapter-delegate view holder at click time and
 * passes it to a dispatcher, so a rebound holder sends its current item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ClickInvoker2 implements View.OnClickListener {
    public final ActionDispatcher3 action;
    public final AdapterDelegateViewBindingViewHolder viewModel;

    public ClickInvoker2(ActionDispatcher3 actionDispatcher3, AdapterDelegateViewBindingViewHolder holder) {
        this.action = actionDispatcher3;
        this.viewModel = holder;
    }

    @Override
    public final void onClick(View view) {
        Object item = viewModel.getItem();
        action.invoke(item);
    }
}
