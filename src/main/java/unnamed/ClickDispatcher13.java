/*
 * Click listener that passes the held view holder's binding to a one-argument callback on every
 * click. getBinding is called at click time, not at construction, and the callback's return value
 * is ignored.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickDispatcher13 implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder source;

    public ClickDispatcher13(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.callback = oneArgFunction;
        this.source = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.invoke(this.source.getBinding());
    }
}
