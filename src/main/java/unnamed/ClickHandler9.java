/*
 * A click listener whose action depends on kind. Kind 0 invokes a stored callback, kind 1
 * navigates back from the promo code processing fragment, and any other kind asks the subscription
 * settings view model to show a cancel confirmation. The target must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class ClickHandler9 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler9(Object result, int i) {
        this.kind = i;
        this.target = result;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ClickCallback) obj).invoke();
                break;
            case 1:
                SlideUpFragment fragment = (PromocodeProcessingFragment) obj;
                PromocodeProcessingFragment.Companion companion = PromocodeProcessingFragment.Companion;
                fragment.navigateBack();
                break;
            default:
                SubscriptionSettingsFragment settingsFragment = (SubscriptionSettingsFragment) obj;
                SubscriptionSettingsFragment.Companion companion3 = SubscriptionSettingsFragment.Companion;
                // Every click posts a new Event, even if the same action was sent before.
                settingsFragment.getViewModel().eventSource.setValue(new Event<>(SubscriptionSettingsViewModel.SettingsAction.ShowCancelConfirmation.INSTANCE));
                break;
        }
    }
}
