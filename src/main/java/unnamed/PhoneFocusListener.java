/*
 * Reacts to focus changes on the view it is attached to. Losing focus calls the feedback view
 * model's onPhoneFocusLost, while gaining focus only logs the feedback_phone_click analytics event
 * with null parameters.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;

import android.view.View;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final FeedbackFragment fragment;

    public PhoneFocusListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        DelegatedProperty<Object>[] kPropertyArr = FeedbackFragment.$$delegatedProperties;
        FeedbackFragment fragment = this.fragment;
        if (!hasFocus) {
            fragment.getViewModel().onPhoneFocusLost();
            return;
        }
        fragment.getViewModel().analytics.logEvent("feedback_phone_click", null);
    }
}
