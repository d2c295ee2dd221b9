/*
 * Click listener whose action code picks the behaviour. Action 0, on a CharitySettingsFragment,
 * sends the view model's current search text to its searchInput when the text is present and not
 * blank. Any other action, on a SubscriptionTransactionsFragment, tracks a close_button analytics
 * event and then navigates up. The fragment must match the action's expected type or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SearchClearClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public final int action;


    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            // Covers every action except 0.
            default: {

                final SubscriptionTransactionsFragment subscriptionTransactionsFragment = (SubscriptionTransactionsFragment) this.fragment;
                final SubscriptionTransactionsFragment.Companion companion = SubscriptionTransactionsFragment.Companion;
                // The event carries view_clicked true and the screen name, and is tracked before
                // navigation so it is recorded even when goUp leaves the screen.
                subscriptionTransactionsFragment.obtainViewModel().analytics
                        .trackEvent("close_button", MapUtils.mapOf(new Pair[]{new Pair<String, Object>("view_clicked", Boolean.TRUE), new Pair<String, Object>("screen_name", "SubscriptionTransactionsFragment")}));
                subscriptionTransactionsFragment.getNavigator().goUp();
                return;

            }
            case 0: {

                final CharitySettingsFragment settingsFragment = (CharitySettingsFragment) this.fragment;

                final CharitySettingsFragment.Companion companion = CharitySettingsFragment.companion;
                final MonopolyFragmentViewModel viewModel = settingsFragment.getViewModel();

                final String value = (String) viewModel.searchText.getValue();

                // Null text, or text for which isBlank returns true, sends nothing; other text is
                // sent unchanged, without trimming.
                if (value != null) {
                    String value2 = null;
                    if (!StringHelpers.isBlank(value)) {
                        value2 = value;
                    }

                    if (value2 != null) {
                        final OneShotInput searchInput = viewModel.searchInput;

                        searchInput.send(value2);

                    }
                }
                return;

            }
        }
    }


    /**
     * n becomes the action code, so 0 selects the search branch and any other value the close
     * branch.
     */
    public SearchClearClickListener(final Fragment fragment, final int n) {

        this.action = n;
        this.fragment = fragment;
    }
}
