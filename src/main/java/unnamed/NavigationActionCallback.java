/*
 * A three-way callback chosen by kind. Kind 0 fires the address screen's pending events and
 * navigates up. It looks for an up navigator in the injector's cache first, then in the parent
 * fragment, then in the activity. Kind 1 returns the owner's computed value. Any other kind logs
 * the start-screen promo tap and posts a promo event.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;
import ru.ralnotra.android.common.coupling.UpNavigator;
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardFragment;

public final class NavigationActionCallback implements Function0 {
    /**
     * Selects the branch: 0 navigates up, 1 computes a value, and any other value handles the
     * promo tap.
     */
    public final int kind;
    public final Object target;

    public NavigationActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0:

                final AddressEditCardFragment addressEditCardFragment = (AddressEditCardFragment) obj;
                // Pending events are fired before the navigator lookup, so they still fire even
                // when that lookup fails below.
                EventKt.invoke(AddressEditCardFragment.pendingEvents, Unit.INSTANCE);
                NavigatorInjector navigatorInjector = addressEditCardFragment.navigatorInjector;
                // A navigator cached by an earlier call skips the whole provider search.
                Object navigator = navigatorInjector.getNavigator();
                UpNavigator upNavigator;
                if (navigator == null) {
                    NavigatorProvider navigatorProvider = null;
                    Fragment parentFragment = addressEditCardFragment.getParentFragment();
                    // The parent fragment takes priority; the activity is checked only when the
                    // parent does not provide navigators.
                    if (parentFragment instanceof NavigatorProvider) {
                        navigatorProvider = (NavigatorProvider) parentFragment;
                    }
                    if (navigatorProvider == null) {
                        FragmentActivity activity = addressEditCardFragment.getActivity();
                        if (activity instanceof NavigatorProvider) {
                            navigatorProvider = (NavigatorProvider) activity;
                        }
                    }
                    if (navigatorProvider == null) {
                        // With no provider found the error is reported, goUp is not called, and
                        // null is returned instead of Unit.
                        ErrorReporter.reportFor(addressEditCardFragment, "Could not find NavigatorProvider for ");
                        return null;
                    }
                    Object navigator2 = navigatorProvider.getNavigator(UpNavigator.class);
                    // A result of the right type is cached in the injector, so the next call takes
                    // the cached branch.
                    if ((navigator2 instanceof UpNavigator) || navigator2 == null) {
                        upNavigator = (UpNavigator) navigator2;
                        navigatorInjector.setNavigator(upNavigator);
                    } else {
                        // Any other type is reported with both class names in the message; goUp is
                        // not reached and null is returned.
                        Errors.fail(StringConcat.concat(navigator2.getClass().getCanonicalName(), " does not implement ", UpNavigator.class.getCanonicalName()));
                        return null;
                    }
                } else {
                    upNavigator = (UpNavigator) navigator;
                }
                upNavigator.goUp();
                return Unit.INSTANCE;

            case 1:
                // The value comes straight from the owner, and the Unit return below is skipped.
                return ((LazyValueOwner) this.target).compute();

            default:

                StartFragment startFragment = (StartFragment) obj;
                StartFragment.Companion companion = StartFragment.Companion;
                StartViewModel viewModel = startFragment.getViewModel();
                // Logged before the event is posted, so the analytics call happens even if nothing
                // observes the event.
                viewModel.logEvent("monopoly_how_to_take_part_button", true);
                // A new Event is posted on every call, even when the payload is the same
                // Unit.
                viewModel.promoEvents.setValue(new Event<>(Unit.INSTANCE));
                break;
        }
        return Unit.INSTANCE;
    }
}
