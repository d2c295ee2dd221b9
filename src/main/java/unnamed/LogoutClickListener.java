/*
 * Sends the FraudDenyEvent singleton to the deny fragment's view model on each click, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class LogoutClickListener implements View.OnClickListener {
    public final FraudDenyFragment owner;

    public LogoutClickListener(FraudDenyFragment fraudDenyFragment) {
        this.owner = fraudDenyFragment;
    }

    @Override
    public final void onClick(View view) {
        ((FraudDenyViewModel) this.owner.getViewModel()).onEvent(FraudDenyEvent.INSTANCE);
    }
}
