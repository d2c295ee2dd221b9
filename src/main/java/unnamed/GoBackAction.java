/*
 * Deferred back navigation for an onboarding fragment: invoking it resolves the fragment's
 * navigator at that moment, calls goBack and returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GoBackAction implements Function0 {
    public final BaseOnboardingFragment fragment;

    public GoBackAction(BaseOnboardingFragment baseOnboardingFragment) {
        this.fragment = baseOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        KProperty<Object>[] $$delegatedProperties = BaseOnboardingFragment.delegatedProperties;
        // The navigator is looked up on every invoke rather than stored when the action is
        // created.
        this.fragment.resolveNavigator().goBack();
        return Unit.INSTANCE;
    }
}
