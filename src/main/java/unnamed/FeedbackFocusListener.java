/*
 * Focus listener for the feedback email field of FeedbackFragment.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;

import android.view.View;

public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    public final FeedbackFragment fragment;

    public FeedbackFocusListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PropertyRef<Object>[] kPropertyArr = FeedbackFragment.viewBindingDelegates;
        FeedbackFragment feedbackFragment = this.fragment;
        // Losing focus notifies the view model through onEmailFocusLost; gaining focus only logs
        // the "feedback_email_click" analytics event with no parameters.
        if (!z) {
            feedbackFragment.getViewModel().onEmailFocusLost();
        } else {
            feedbackFragment.getViewModel().analytics.logEvent("feedback_email_click", null);
        }
    }
}
