package unnamed;

import android.view.View;

/**
 * Forwards the fragment's result to the callback on each click.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ClickCallback action;
    public final BindingFragment model;

    public ResultClickListener(ClickCallback callback, BindingFragment bindingFragment) {
        this.action = callback;
        this.model = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read at click time, so the callback gets the current result, not the one from
        // construction.
        Object result = this.model.getResult();
        this.action.invoke(result);
    }
}
