/*
 * Wraps a CacheOrViewModelThunk as a click listener that invokes it on every click and ignores the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener10 implements View.OnClickListener {
    public final CacheOrViewModelThunk action;

    public ActionClickListener10(CacheOrViewModelThunk action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
