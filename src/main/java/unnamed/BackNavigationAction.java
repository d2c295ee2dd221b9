/*
 * Function0 whose work is chosen by id. With id 0 it sends a PickProductFragment back through a
 * BackNavigator, which it finds once from the parent fragment or activity and then keeps in the
 * fragment's NavigatorInjector; it returns Unit, or null when no suitable navigator is found. Any
 * other id builds a new ThresholdOffersController around a ThresholdOffersView.
 */
package unnamed;

import ru.ralnotra.android.feature.pick.product.PickProductFragment;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.BackNavigator;
import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;
import ru.ralnotra.android.feature.offers.shared.widget.ThresholdOffersView;

public final class BackNavigationAction implements Function0 {
    /**
     * Selects the branch in invoke; target must be a PickProductFragment for 0 and a
     * ThresholdOffersView otherwise, or the cast throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public BackNavigationAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                PickProductFragment fragment = (PickProductFragment) this.target;
                NavigatorInjector injector = fragment.navigatorInjector;
                // A navigator stored by an earlier call is reused, so the provider lookup below
                // runs only until one has been saved by setNavigator.
                Object cached = injector.getNavigator();
                Object navigator;
                if (cached != null) {
                    navigator = (BackNavigator) cached;
                } else {
                    Fragment parentFragment = fragment.getParentFragment();
                    NavigatorProvider provider;
                    if (parentFragment instanceof NavigatorProvider) {
                        provider = (NavigatorProvider) parentFragment;
                    } else {
                        provider = null;
                    }

                    // The parent fragment is asked first; the activity is tried only when the
                    // parent is absent or is not a NavigatorProvider.
                    if (provider == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof NavigatorProvider) {
                            provider = (NavigatorProvider) activity;
                        } else {
                            provider = null;
                        }
                    }

                    if (provider == null) {
                        // With no provider anywhere the error is reported and invoke returns null
                        // instead of Unit.
                        FragmentErrors.reportMissing(fragment, "Could not find NavigatorProvider for ");
                        return null;
                    }

                    navigator = provider.getNavigator(BackNavigator.class);
                    // An object of the wrong type is reported through Errors.fail with both class
                    // names and is not stored.
                    if (!(navigator instanceof BackNavigator) && navigator != null) {
                        Errors.fail(StringConcat.concat(navigator.getClass().getCanonicalName(), " does not implement ", BackNavigator.class.getCanonicalName()));
                        return null;
                    }

                    injector.setNavigator(navigator);
                }

                ((BackNavigator) navigator).goBack();
                result = Unit.INSTANCE;
                break;
            default:
                ThresholdOffersView view = (ThresholdOffersView) this.target;
                result = new ThresholdOffersController(view);
        }

        return result;
    }
}
