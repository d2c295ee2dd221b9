/*
 * Runs a stored Action on each click and ignores the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final Action action;

    public ClickDelegate(
            Action action
    ) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
