/*
 * Handles a click by sending MOVE_TO_LANDING to the fragment's navigator, cast to
 * PaymentErrorViewModel; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final PayBindingErrorFragment fragment;

    public ButtonClickListener(PayBindingErrorFragment payBindingErrorFragment) {
        this.fragment = payBindingErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        ((PaymentErrorViewModel)this.fragment.getNavigator()).onEvent(PaymentErrorEvent.MOVE_TO_LANDING);
    }
}
