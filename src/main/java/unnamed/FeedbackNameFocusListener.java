/*
 * Reacts to focus changes of the feedback fragment's name field: losing focus notifies the view
 * model, and gaining focus tracks the feedback_name_click analytics event with null parameters.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.feedback.FeedbackFragment;

import android.view.View;

public final class FeedbackNameFocusListener implements View.OnFocusChangeListener {
    public final FeedbackFragment owner;

    public FeedbackNameFocusListener(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The property array is only read into a local.
        KProperty<Object>[] props = FeedbackFragment.viewBindingDelegates;

        FeedbackFragment fragment = this.owner;

        if (!hasFocus)
            fragment.getViewModel().onNameFocusLost();
        else
            fragment.getViewModel().analytics.trackEvent("feedback_name_click", null);
    }
}
