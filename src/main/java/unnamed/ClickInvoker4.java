/*
 * Click listener that ignores the clicked view and runs its stored no-argument action on each
 * click.
 */
package unnamed;

import android.view.View;

public final class ClickInvoker4 implements View.OnClickListener {
    public final NoArgFunction action;

    public ClickInvoker4(NoArgFunction noArgFunction) {
        this.action = noArgFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
