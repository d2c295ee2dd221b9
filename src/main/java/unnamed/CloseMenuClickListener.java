/*
 * Handles the close item in the deleted-profile screen's toolbar by navigating back. It first uses
 * the navigator cached in the fragment's navigator injector. Failing that, it asks the parent
 * fragment or the hosting activity, whichever provides navigators, for a back navigator and caches
 * it in the injector for later clicks. It returns true only when goBack was called.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.coupling.BackNavigator;
import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class CloseMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProfileDeletedFragment fragment;

    public CloseMenuClickListener(ProfileDeletedFragment profileDeletedFragment) {
        this.fragment = profileDeletedFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BoundProperty<Object>[] properties = ProfileDeletedFragment.bindingProperties;
        // Any menu item other than close returns false, so it is reported as not handled.
        if (item.getItemId() != R.id.action_close) {
            return false;
        }
        ProfileDeletedFragment fragment = this.fragment;
        NavigatorInjector navigatorInjector = fragment.navigatorInjector;

        Object result = navigatorInjector.getNavigator();
        Object backNavigator;
        if (result != null) {
            backNavigator = (BackNavigator) result;
        } else {
            // The parent fragment is tried before the activity, so the nearer provider takes
            // precedence.
            Fragment parentFragment = fragment.getParentFragment();
            NavigatorProvider nullableNavigatorProvider = parentFragment instanceof NavigatorProvider
                    ? (NavigatorProvider) parentFragment
                    : null;
            if (nullableNavigatorProvider == null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof NavigatorProvider) {
                    nullableNavigatorProvider = (NavigatorProvider) activity;
                }
            }
            if (nullableNavigatorProvider == null) {
                Logger.e(fragment, "Could not find NavigatorProvider for ");
                return false;
            }
            backNavigator = nullableNavigatorProvider.getNavigator(BackNavigator.class);
            // With no navigator returned, the click is logged and reported as not handled.
            if (backNavigator == null) {
                Logger.e(fragment, "Could not find BackNavigator for ");
                return false;
            }
            // A null navigator has already returned above, so this branch fires only when the
            // provider hands back an object of some other type.
            if (!(backNavigator instanceof BackNavigator) && backNavigator != null) {
                Errors.fail(StringConcat.of(backNavigator.getClass().getCanonicalName(), " does not implement ",
                        BackNavigator.class.getCanonicalName()));
                return false;
            }
            // With the navigator cached, later clicks skip the parent and activity lookup.
            navigatorInjector.setNavigator(backNavigator);
        }
        ((BackNavigator) backNavigator).goBack();
        return true;
    }
}
