/*
 * Click listener whose kind field picks one of two actions on the target object given at
 * construction. Kind 0 treats the target as an email-change fragment, and any other kind treats it
 * as a SettingsCell and invokes it.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.EventKt;

public final class ClickHandler10 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler10(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                OrderingChangedEmailFragment fragment = (OrderingChangedEmailFragment) obj;
                OrderingChangedEmailFragment.Companion companion = OrderingChangedEmailFragment.Companion;
                EmailChangeViewModel2 viewModel = fragment.getViewModel();
                // Nothing is published and no navigation happens unless the view model's
                // validation passes.
                if (viewModel.validateEmail()) {
                    MutableLiveData emailChanged = EmailChangeEvents.emailChanged;
                    String value = viewModel.emailInput.getValue();
                    // A null input is sent as an empty string, so emailChanged listeners always
                    // receive a String. The change event goes out before the navigation trigger
                    // fires.
                    EventKt.invoke(emailChanged, value == null ? "" : value);
                    EventKt.invoke(viewModel.navigationTrigger);
                }
                return;
            default:
                SettingsCell settingsCell = (SettingsCell) obj;
                SubscriptionSettingsFragment.Companion companion2 = SubscriptionSettingsFragment.Companion;
                settingsCell.invoke();
                return;
        }
    }
}
