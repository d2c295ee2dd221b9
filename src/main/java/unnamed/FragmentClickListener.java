/*
 * Click listener whose action code picks the behaviour. Action 0 acts on the subscription
 * extension settings view model, and any other value closes the navigator of an
 * OfferCodeScannedFragment. The fragment must match the action's expected type or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import ru.ralnotra.android.common.coupling.Event;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public FragmentClickListener(final Fragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Covers every action except 0, so the fragment here must be an
            // OfferCodeScannedFragment.
            default: {
                final OfferCodeScannedFragment offerCodeScannedFragment = (OfferCodeScannedFragment) this.fragment;
                final KProperty<Object>[] delegatedProperties = OfferCodeScannedFragment.$$delegatedProperties;
                offerCodeScannedFragment.getNavigator().close();
                return;
            }
            case 0: {
                final SubscriptionExtensionSettingsFragment settingsFragment = (SubscriptionExtensionSettingsFragment) this.fragment;
                final SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.Companion;
                final SettingsViewModel viewModel = settingsFragment.getViewModel();
                final LiveData state = viewModel.state;
                final Object value = state.getValue();
                // While disabling is in progress, the click only posts a DisablingPending event
                // and does not cancel.
                if (value == SettingsViewModel.State.DISABLING) {
                    viewModel.events.setValue(new Event<>(SettingsViewModel.UiEvent.DisablingPending.INSTANCE));
                    return;
                }
                // State is read again; in any state other than NONE the view model's cancel runs.
                if (state.getValue() != SettingsViewModel.State.NONE) {
                    viewModel.cancel();
                }
                return;
            }
        }
    }
}
