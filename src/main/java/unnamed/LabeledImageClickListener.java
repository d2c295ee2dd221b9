/*
 * Forwards a click to onItemClick, passing the holder's currently bound item cast to
 * LabeledImageItem.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class LabeledImageClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final AdapterDelegateViewBindingViewHolder fragment;

    public LabeledImageClickListener(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.onItemClick = oneArgFunction;
        this.fragment = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so the callback gets whatever the recycled holder is
        // bound to now.
        Object item = this.fragment.getItem();
        // Throws NullPointerException before the callback runs if the holder has no item.
        item.getClass();
        LabeledImageItem labeledImageItem = (LabeledImageItem) item;
        this.onItemClick.invoke(labeledImageItem);
    }
}
