package unnamed;

import ru.ralnotra.android.feature.auth.AuthFragment;

import kotlin.Pair;

import android.view.View;

/**
 * Sends a phone-number field analytics event each time the field gains focus. The event carries
 * the view model's screen name and view_clicked true. Losing focus sends nothing.
 */
public final class PhoneFocusTracker implements View.OnFocusChangeListener {
    public final AuthFragment fragment;

    public PhoneFocusTracker(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            Pair[] pairs = new Pair[2];
            AuthViewModel viewModel = this.fragment.getViewModel();
            AnalyticsTracker analyticsSender = viewModel.analyticsSender;
            String screenName = viewModel.screen.name;
            pairs[0] = new Pair<>("screen_name", screenName);
            pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
            analyticsSender.trackEvent("phone_number_text_field", MapUtils.mapOf(pairs));
        }
    }
}
