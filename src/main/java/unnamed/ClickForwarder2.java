/*
 * Makes a view click run a ClickAction, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final ClickAction action;

    public ClickForwarder2(ClickAction clickAction) {
        this.action = clickAction;
    }

    @Override
    public final void onClick(View v) {
        this.action.invoke();
    }
}
