/*
 * Callback that reflects an error flag on the subscription extension settings screen. True
 * activates the toggle and colors the status text with the theme's error color; false deactivates
 * the toggle and uses the secondary text color. When the fragment has no binding, nothing changes,
 * and Unit is returned either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class ErrorStateUpdater implements Function1 {
    public final SubscriptionExtensionSettingsFragment fragment;

    public ErrorStateUpdater(SubscriptionExtensionSettingsFragment subscriptionExtensionSettingsFragment) {
        this.fragment = subscriptionExtensionSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.COMPANION;
        ToggleBinding toggleBinding = this.fragment.getBinding();
        if (toggleBinding != null) {
            toggleBinding.toggleView.setActivated(zBooleanValue);
            TextView textView = toggleBinding.statusText;
            ColorStateList colorStateListValueOf;
            if (zBooleanValue) {
                // requireContext is reached only once the binding is present, and each branch
                // resolves its color from the fragment's current theme.
                Context contextRequireContext = this.fragment.requireContext();
                colorStateListValueOf = ColorStateList.valueOf(ThemeColors.getThemeColor(contextRequireContext, R.attr.colorError));
            } else {
                Context contextRequireContext2 = this.fragment.requireContext();
                colorStateListValueOf = ThemeColors.getThemeColorStateList(contextRequireContext2, android.R.attr.textColorSecondary);
            }
            textView.setTextColor(colorStateListValueOf);
        }
        return Unit.INSTANCE;
    }
}
