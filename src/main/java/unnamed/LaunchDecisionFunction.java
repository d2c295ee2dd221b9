/*
 * Single-argument function with two behaviours chosen by type. Code 0 tests whether a social
 * ticket requires a phone; any other code decides when to launch the monopoly onboarding.
 */
package unnamed;

import kotlin.Pair;
import ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchEvent;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.auth.SocialTicket;

public final class LaunchDecisionFunction implements Function1 {
    public final int type;

    public LaunchDecisionFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0:
                {
                    SocialTicket it = (SocialTicket) o;
                    // A null ticket counts as not requiring a phone.
                    return it != null ? it.isPhoneRequired() : false;
                }
            default:
                {
                    Pair pair = (Pair) o;
                    Result monopolyState = (Result) pair.getFirst();
                    Integer count = (Integer) pair.getSecond();
                    Result.Success success;
                    if (monopolyState instanceof Result.Success) {
                        success = (Result.Success) monopolyState;
                    } else {
                        success = null;
                    }
                    // Any result that is not a success leaves the state null, so it falls through
                    // to PENDING unless the count rule applies first.
                    MonopolyState currentState = success != null ? (MonopolyState) success.getData() : null;
                    // The count check takes priority over state: a count of 3 or more gives NEVER
                    // even when the state is Active. A null count skips this rule.
                    if (count != null && count.intValue() >= 3) {
                        return MonopolyOnboardingLaunchEvent.NEVER;
                    }
                    if (currentState instanceof MonopolyState.Active) {
                        return MonopolyOnboardingLaunchEvent.LAUNCH_NOW;
                    }
                    return MonopolyOnboardingLaunchEvent.PENDING;
                }
        }
    }
}
