/*
 * Click listener that passes the item currently bound to an adapter-delegate view holder to a
 * callback. The item is read at click time, so a rebound holder passes its new item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickInvoker implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder viewModel;

    public ClickInvoker(Function1 callback, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.callback = callback;
        this.viewModel = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.invoke(this.viewModel.getItem());
    }
}
