/*
 * Packs three no-argument actions into one Function0, chosen by the kind given at construction,
 * with target cast to the type that branch expects. Kind 0 reads a timestamp from a
 * ReferralDataSource. Kind 1 logs the extra-stickers button on the start screen and posts an
 * Event. Any other kind calls X(null) on the back navigator's job and then opens two screens: an
 * auth screen with its keyboard argument set to false, and then a profile-deleted screen.
 */
package unnamed;

import ru.ralnotra.android.feature.auth.AuthFragment;
import ru.ralnotra.android.feature.start.StartFragment;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class ActionCallback5 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionCallback5(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        // The kind must match the target's runtime type, because a mismatch fails with
        // ClassCastException at that branch's cast.
        switch (this.kind) {
            case 0: {
                return ((ReferralDataSource)this.target).getTimestamp();
            }
            case 1: {
                final StartFragment startFragment = (StartFragment)this.target;
                final StartFragment.Companion companion = StartFragment.Companion;
                final StartViewModel viewModel = startFragment.getViewModel();
                viewModel.logEvent("monopoly_extra_stickers_button", true);
                // A new Event object is set on each call, so repeated presses each post a separate
                // value.
                viewModel.extraStickersEvent.setValue(new Event<n8i>(n8i.a));
                return n8i.a;
            }
            default: {
                final BackNavigatorImpl3 backNavigatorImpl3 = (BackNavigatorImpl3)this.target;
                backNavigatorImpl3.job.X(null);
                final FragmentNavigatorProxy navigator = backNavigatorImpl3.navigator;
                final AuthFragment.Companion companion2 = AuthFragment.Companion;
                final AuthFragment showKeyboard = new AuthFragment();
                showKeyboard.showKeyboardArgument.b((Object)showKeyboard, AuthFragment.delegatedProperties[0], (Object)false);
                // Both screens go through the same navigator with the same arguments (false, 6),
                // with the auth screen opened first and the profile-deleted screen second.
                FragmentNavigator.openFragmentWithDefaults(navigator, showKeyboard, false, 6);
                FragmentNavigator.openFragmentWithDefaults(navigator, new ProfileDeletedFragment(), false, 6);
                return n8i.a;
            }
        }
    }
}
