package unnamed;

import android.view.View;

/**
 * Adapts a ClickAction to a view listener; the clicked view is ignored.
 */
public final class InvokeClickListener2 implements View.OnClickListener {
    public final ClickAction action;

    public InvokeClickListener2(ClickAction clickAction) {
        this.action = clickAction;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
