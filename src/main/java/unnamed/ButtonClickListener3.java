/*
 * Click listener that forwards every click to the host fragment's view model by sending it the
 * OpenHashUtils.INSTANCE event; the cast requires that view model to be a FraudMonViewModel2.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener3 implements View.OnClickListener {
    public final FraudReviewOtpFragment host;

    public ButtonClickListener3(FraudReviewOtpFragment fraudReviewOtpFragment) {
        this.host = fraudReviewOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        ((FraudMonViewModel2) this.host.getViewModel()).onEvent(OpenHashUtils.INSTANCE);
    }
}
