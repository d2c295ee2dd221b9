/*
 * A no-argument function that, on each invoke, wraps the referral source and block in a new
 * ReferralScreenAction, hands it to CoroutineUtils2.launchDefault with the stored scope, and then
 * returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0 {
    public final CoroutineScope scope;
    public final ReferralSource referralSource;
    public final Function0 block;

    public CoroutineLauncher(CoroutineScope scope, ReferralSource referralSource, Function0 block) {
        this.scope = scope;
        this.referralSource = referralSource;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        ReferralScreenAction action = new ReferralScreenAction(referralSource, block, null);
        CoroutineUtils2.launchDefault(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
