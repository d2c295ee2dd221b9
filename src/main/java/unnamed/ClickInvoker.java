package unnamed;

import android.view.View;

public final class ClickInvoker implements View.OnClickListener {
    public final ClickCallback callback;
    public final BindingFragment viewModel;

    public ClickInvoker(ClickCallback callback, BindingFragment bindingFragment) {
        this.callback = callback;
        this.viewModel = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The value is read at click time rather than at construction, so each click sees the
        // latest value.
        this.callback.invoke(this.viewModel.currentValue());
    }
}
