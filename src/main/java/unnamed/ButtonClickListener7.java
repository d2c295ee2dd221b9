/*
 * On each click, fetches the owner's view model, casts it to ActionReceiver and dispatches the
 * ClickAction singleton to it.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener7 implements View.OnClickListener {
    public final LifecycleOwner3 owner;

    public ButtonClickListener7(LifecycleOwner3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((ActionReceiver) this.owner.obtainViewModel()).dispatch(ClickAction.INSTANCE);
    }
}
