/*
 * Click listener that, on every click, asks the held view holder for its binding and passes that
 * binding to the stored one-argument function.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickInvokeListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder fragment;
    public final Function1 action;

    public ClickInvokeListener(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 oneArgFunction) {
        this.action = oneArgFunction;
        this.fragment = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 oneArgFunction = this.action;
        // The binding is fetched when the click happens, not in the constructor, so the action
        // always receives what the holder returns at that moment.
        Object binding = this.fragment.getBinding();
        oneArgFunction.invoke(binding);
    }
}
