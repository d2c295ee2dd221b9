package unnamed;

import android.view.View;

public final class ClickInvokeListener implements View.OnClickListener {
    public final BindingFragment fragment;
    public final OneArgFunction action;

    public ClickInvokeListener(BindingFragment bindingFragment, OneArgFunction oneArgFunction) {
        this.action = oneArgFunction;
        this.fragment = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OneArgFunction oneArgFunction = this.action;
        // The binding is fetched on every click rather than stored when the listener is built.
        Object binding = this.fragment.requireBinding();
        oneArgFunction.invoke(binding);
    }
}
