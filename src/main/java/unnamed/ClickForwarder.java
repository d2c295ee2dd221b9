/*
 * A click listener that reads the item bound to a view holder and passes it to a callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final LambdaCallback callback;
    public final AdapterDelegateViewBindingViewHolder source;

    public ClickForwarder(LambdaCallback callback, AdapterDelegateViewBindingViewHolder source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        // The item is fetched on each click, not stored, so the callback gets whatever the holder
        // holds at that moment.
        Object data = source.getItem();
        callback.invoke(data);
    }

}
