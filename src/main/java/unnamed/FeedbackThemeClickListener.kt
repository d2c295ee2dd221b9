/*
 * On a click, logs a theme-click analytics event, hides the keyboard from the clicked view, then
 * has the view model observe the navigator's feedback-type result.
 */
package unnamed
import ru.ralnotra.android.feature.feedback.FeedbackFragment

import ru.ralnotra.android.common.ui.hideKeyboard

import android.view.View

class FeedbackThemeClickListener(private val fragment: FeedbackFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.analyticsTracker.trackEvent(
            "feedback_theme_click",
            null
        )
        v.hideKeyboard()
        val viewModel = fragment.viewModel
        viewModel.feedbackTypeObserver.observeEventSource(
            fragment.navigator.feedbackTypeResult(),
        )
    }
}
