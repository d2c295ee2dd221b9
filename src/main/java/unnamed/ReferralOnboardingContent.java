package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment;

public final class ReferralOnboardingContent implements Function2 {

    public final ReferralOnboardingFragment onboarding;

    public ReferralOnboardingContent(ReferralOnboardingFragment referralOnboardingFragment) {
        this.onboarding = referralOnboardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Composer composer = (Composer) obj;
        int n10 = (Integer) object;
        ReferralOnboardingFragment.Companion companion = ReferralOnboardingFragment.Companion;
        if (composer.shouldExecute((n10 & 3) != 2, n10 & 1)) {
            ReferralOnboardingScreenKt.ReferralOnboardingScreen(this.onboarding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
