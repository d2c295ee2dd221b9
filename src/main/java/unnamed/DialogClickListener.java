/*
 * Dialog click listener whose onClick only reads the settings fragment's Companion object and does
 * nothing else, whatever button index arrives.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubscriptionSettingsFragment.Companion companion = SubscriptionSettingsFragment.Companion;
    }
}
