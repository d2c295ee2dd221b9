/*
 * Click listener whose behavior is chosen by an action id. Id 0 calls a Function0 target, and any
 * other id opens a navigator for a settings fragment target. The navigator is read from the
 * fragment's NavigatorInjector. If that value is null, the listener looks up a NavigatorProvider,
 * checking the parent fragment first and then the activity. The result is stored back in the
 * injector before open is called.
 */
package unnamed;

import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsFragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class NavigateClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public NavigateClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Action 0 treats target as a Function0; any other value treats it as a
        // MonopolySettingsFragment.
        switch (actionId) {
            case 0:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            default:
                MonopolySettingsFragment monopolySettingsFragment = (MonopolySettingsFragment) target;
                NavigatorInjector navigatorInjector = monopolySettingsFragment.navigatorInjector;
                // A non-null value here skips the whole provider lookup.
                Object cachedNavigator = navigatorInjector.getNavigator();
                Object navigator;
                if (cachedNavigator != null) {
                    navigator = (MonopolyNavigator) cachedNavigator;
                } else {
                    // Look for a provider in the parent fragment first, then in the activity.
                    Fragment parentFragment = monopolySettingsFragment.getParentFragment();
                    NavigatorProvider provider = null;
                    NavigatorProvider parentProvider;
                    // The parent fragment takes precedence; the activity is only consulted when
                    // the parent is absent or does not implement NavigatorProvider.
                    if (parentFragment instanceof NavigatorProvider) {
                        parentProvider = (NavigatorProvider) parentFragment;
                    } else {
                        parentProvider = null;
                    }
                    if (parentProvider == null) {
                        FragmentActivity activity = monopolySettingsFragment.getActivity();
                        if (activity instanceof NavigatorProvider) {
                            provider = (NavigatorProvider) activity;
                        }
                    } else {
                        provider = parentProvider;
                    }
                    // With no provider found, the miss is logged together with the fragment and
                    // the click does nothing else.
                    if (provider == null) {
                        LogMissingNavigator.log(monopolySettingsFragment, "Could not find NavigatorProvider for ");
                        return;
                    }
                    navigator = provider.getNavigator(MonopolyNavigator.class);
                    // A non-null result of the wrong type is reported through ErrorReporter, and
                    // the click ends without storing it.
                    if (!(navigator instanceof MonopolyNavigator) && navigator != null) {
                        ErrorReporter.fail(TextJoiner.join(navigator.getClass().getCanonicalName(), " does not implement ",
                                MonopolyNavigator.class.getCanonicalName()));
                        return;
                    }
                    // Storing the navigator here lets later clicks skip the provider lookup.
                    navigatorInjector.setNavigator(navigator);
                }
                ((MonopolyNavigator) navigator).open();
                return;
        }
    }
}
