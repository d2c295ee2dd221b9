/*
 * A click listener that reads the fragment's model at click time and passes it to the dispatcher.
 */
package unnamed;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {
    public final ActionDispatcher3 dispatcher;
    public final BindingFragment fragment;

    public ButtonClickHandler(ActionDispatcher3 actionDispatcher3, BindingFragment bindingFragment) {
        this.dispatcher = actionDispatcher3;
        this.fragment = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The model is fetched on each click rather than at construction, so the dispatcher gets
        // the current value.
        Object model = fragment.getModel();
        dispatcher.invoke(model);
    }
}
