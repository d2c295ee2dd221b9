/*
 * Focus listener for the feedback message field: losing focus tells the fragment's view model, and
 * gaining focus logs a feedback_message_click analytics event with no parameters.
 */
package unnamed;

import android.view.View;

public final class FeedbackFocusListener2 implements View.OnFocusChangeListener {
    public final FeedbackFragment owner;

    public FeedbackFocusListener2(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        FeedbackFragment fragment = this.owner;

        if (!hasFocus) {
            FeedbackViewModel viewModel = fragment.getViewModel();
            viewModel.onMessageFocusLost();

            return;
        }

        FeedbackViewModel viewModel = fragment.getViewModel();
        viewModel.analytics.logEvent("feedback_message_click", null);
    }
}
