/*
 * Click listener for a list row that, on each click, reads the holder's current item and passes it
 * to the one-argument callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickDispatcher11 implements View.OnClickListener {
    public final Function1 listener;
    public final AdapterDelegateViewBindingViewHolder owner;

    public ClickDispatcher11(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.listener = oneArgFunction;
        this.owner = bindingFragment;
    }

    @Override
    public final void onClick(View v) {
        // The item is read at click time, so a holder rebound to new data reports the new item.
        Object state = this.owner.getItem();
        this.listener.invoke(state);
    }
}
