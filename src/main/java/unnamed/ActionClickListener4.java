package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on every click, whichever view was clicked.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener4(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
