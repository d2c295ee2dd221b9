/*
 * A no-argument callback whose kind selects the action. Kind 0 reads the IS_TEST_KEY flag from an
 * address list fragment's arguments. Kind 1 returns the non-null PositionInfo held in a
 * MutableState. Any other kind logs a loyalty button click and posts a show-menu event through the
 * start screen's view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment;
import ru.ralnotra.android.feature.start.StartFragment;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class SwitchedFunction0 implements Function0 {
    public final int kind;

    public final Object target;

    public SwitchedFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Fragment fragment = (AddressListFragment) target;
                AddressListFragment.Companion companion = AddressListFragment.Companion;
                // requireArguments throws when the fragment has no arguments, and getBoolean
                // returns false when the key is absent.
                return fragment.requireArguments().getBoolean("IS_TEST_KEY");
            }
            case 1: {
                PositionInfo value = (PositionInfo) ((MutableState) target).getValue();
                // A null state value raises "Required value was null."; the value = null
                // assignment is reached only if both raise calls return.
                if (value == null) {
                    IllegalStates.raise("Required value was null.");
                    NothingValues.raise();
                    value = null;
                }
                return value;
            }
            default: {
                StartFragment startFragment = (StartFragment) target;
                StartFragment.Companion companion = StartFragment.Companion;
                StartViewModel viewModel = startFragment.getViewModel();
                viewModel.logEventClick("loyalty_about_button");
                Unit result;
                // Each click wraps Unit in a new Event, so every post is a distinct object; the
                // same Unit is also the return value.
                viewModel.showMenuEvents.setValue(new Event<>(result = Unit.INSTANCE));
                return result;
            }
        }
    }
}
