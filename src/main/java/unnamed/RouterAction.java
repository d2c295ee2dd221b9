/*
 * Runs one of two routing actions chosen by type and always returns Unit. Type 0 opens the profile
 * screen in the main container and hands it a text value. Any other type builds an action from an
 * email-entry route and dispatches it to a view model.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime;
import ru.evtatia.sdk.auth.router.EmailEnter;

public final class RouterAction implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public RouterAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MainNavigator5 mainNavigator5 = (MainNavigator5) this.target;
                String str = (String) this.argument;
                // The fragment currently in the main container is read before anything changes, so
                // that it can be pushed onto the back stack.
                Fragment currentFragment = mainNavigator5.fragmentManager.D(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
                ProfileMoreFragment profileMoreFragmentFindProfileFragment = mainNavigator5.findProfileFragment();
                // An existing profile fragment is reused; otherwise a new one is created and
                // stored on the navigator for later lookups.
                if (profileMoreFragmentFindProfileFragment == null) {
                    profileMoreFragmentFindProfileFragment = new ProfileMoreFragment();
                    mainNavigator5.profileFragment = profileMoreFragmentFindProfileFragment;
                }
                // When the profile screen is already shown, nothing is pushed or shown again,
                // which avoids a duplicate back-stack entry.
                if (!(currentFragment instanceof ProfileMoreFragment)) {
                    mainNavigator5.backStack.push(currentFragment);
                    mainNavigator5.showFragment(profileMoreFragmentFindProfileFragment);
                }
                // The text is delivered in both cases, whether the screen was just shown or
                // already visible.
                profileMoreFragmentFindProfileFragment.getNavigator().onTextCommitted(str);
                break;
            default:
                MviViewModel mviViewModel = (MviViewModel) this.target;
                EmailEnter authRoute$EmailEnter = (EmailEnter) this.argument;
                WrappedOffsetDateTime expireAt;
                // A missing expiry becomes a null expiry value instead of failing.
                ru.evtatia.sdk.auth.email.enter.b action = new ru.evtatia.sdk.auth.email.enter.b(authRoute$EmailEnter.getProcessType(), authRoute$EmailEnter.getProcessId(), (expireAt = authRoute$EmailEnter.getExpireAt()) != null ? expireAt.getValue() : null);
                // Throws NullPointerException if the view model is null.
                mviViewModel.getClass();
                mviViewModel.actions.dispatch(action);
                break;
        }
        return Unit.INSTANCE;
    }
}
