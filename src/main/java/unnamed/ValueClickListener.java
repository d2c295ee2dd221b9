/*
 * Click listener that reads the current item from the adapter view holder at click time and passes
 * it to the callback. The item used is therefore the one bound when the click happens, not one
 * captured earlier.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder valueProvider;

    public ValueClickListener(Function1 callback, AdapterDelegateViewBindingViewHolder valueProvider) {
        this.callback = callback;
        this.valueProvider = valueProvider;
    }

    @Override
    public final void onClick(View view) {
        Object value = valueProvider.getItem();
        callback.invoke(value);
    }
}
