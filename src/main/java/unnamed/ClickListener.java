/*
 * Turns a click on any bound view into an OtpClickAction sent to the fragment's view model; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final FraudReviewOtpFragment fragment;

    public ClickListener(FraudReviewOtpFragment fraudReviewOtpFragment) {
        this.fragment = fraudReviewOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        ((FraudMonViewModel2) this.fragment.getViewModel()).onUserAction(OtpClickAction.instance);
    }
}
