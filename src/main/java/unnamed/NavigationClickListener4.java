/*
 * Click listener whose kind selects the action. Kind 0 invokes a loyalty spend-card action, and
 * any other kind navigates back from a PickUpInfoFragment. The back path first asks the fragment's
 * navigator injector for a BackNavigator. Failing that, it asks a parent fragment or activity that
 * is a NavigatorProvider. It then passes the found navigator to the injector before calling
 * goBack.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.BackNavigator;
import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class NavigationClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((LoyaltySpendCardAction) obj).invoke();
                break;
            default:
                final PickUpInfoFragment pickUpInfoFragment = (PickUpInfoFragment) obj;
                NavigatorInjector navigatorInjector = pickUpInfoFragment.navigatorInjector;
                Object navigator = navigatorInjector.getNavigator();
                // A navigator already held by the injector is used directly, skipping the provider
                // search.
                if (navigator != null) {
                    navigator = (BackNavigator) navigator;
                } else {
                    // The parent fragment is checked before the activity. If neither is a
                    // NavigatorProvider, a warning is logged and the click does nothing.
                    Fragment parentFragment = pickUpInfoFragment.getParentFragment();
                    NavigatorProvider navigatorProvider = parentFragment instanceof NavigatorProvider ? (NavigatorProvider) parentFragment : null;
                    if (navigatorProvider == null) {
                        androidx.fragment.app.FragmentActivity activity = pickUpInfoFragment.getActivity();
                        navigatorProvider = activity instanceof NavigatorProvider ? (NavigatorProvider) activity : null;
                    }
                    if (navigatorProvider == null) {
                        ClassTagLogger.warn(pickUpInfoFragment, "Could not find NavigatorProvider for ");
                        return;
                    }
                    Class cls = BackNavigator.class;
                    Object navigator2 = navigatorProvider.getNavigator(cls);
                    // A provider that returns an object of another type is reported through
                    // Errors.fail, and the click stops there.
                    if (!(navigator2 instanceof BackNavigator) && navigator2 != null) {
                        Errors.fail(StringConcat.concat(navigator2.getClass().getCanonicalName(), " does not implement ", BackNavigator.class.getCanonicalName()));
                        return;
                    } else {
                        navigatorInjector.setNavigator(navigator2);
                        navigator = navigator2;
                    }
                }
                ((BackNavigator) navigator).goBack();
                break;
        }
    }
}
