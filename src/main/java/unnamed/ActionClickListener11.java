/*
 * Forwards every click on the attached view to the stored product-change action, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener11 implements View.OnClickListener {

    public final ChangeProductAction action;

    public ActionClickListener11(ChangeProductAction productAction) {
        this.action = productAction;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
