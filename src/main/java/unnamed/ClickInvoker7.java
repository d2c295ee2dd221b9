/*
 * Click listener that reads the bound item from an adapter-delegate view holder when the click
 * happens and passes it to a two-argument callback, always with TRUE as the second argument.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;

import android.view.View;

public final class ClickInvoker7 implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder source;
    public final Function2 handler;

    public ClickInvoker7(Function2 function, AdapterDelegateViewBindingViewHolder readFieldFragment){
        handler = function;
        source = readFieldFragment;
    }

    @Override
    public final void onClick(View view) {
        // The item is fetched at click time rather than captured at construction, so a holder
        // rebound to another item reports the new one.
        handler.invoke(source.getItem(), Boolean.TRUE);
    }
}
