/*
 * Two-way callback whose behavior is chosen by the constructor used. One constructor makes it
 * render the referral onboarding composable from its fragment. The other makes it handle a
 * fragment result for the requester fragment. For results, it reads a serializable auth result
 * from the bundle, maps its ordinal to one of two actions and sends that action to the requester's
 * view model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

public final class FragmentAction implements Function2 {

    // 0: onboarding screen content, 1: payment auth result listener
    public final int kind;

    public final Fragment fragment;

    public FragmentAction(ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment screen, int opCode) {
        this.kind = 0;
        this.fragment = screen;
    }

    public FragmentAction(ru.evtatia.sdk.kassa.payments.paymentOptionList.m1 requester) {
        this.kind = 1;
        this.fragment = requester;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment screen =
                        (ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment) fragment;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // In this branch the first argument is the composer, and the second is an Integer
                // that is only null-checked.
                int changed = ComposableContent4.tag(1);
                ReferralOnboardingScreenKt.ReferralOnboardingScreen(screen, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                ru.evtatia.sdk.kassa.payments.paymentOptionList.m1 requester =
                        (ru.evtatia.sdk.kassa.payments.paymentOptionList.m1) fragment;
                String requestKey = (String) p1;
                Bundle result = (Bundle) p2;
                requestKey.getClass();
                result.getClass();
                // The bundle must carry this extra as the auth result. If the extra is absent, the
                // cast yields null and ordinal() throws.
                Serializable extra = result.getSerializable(
                        "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.MONEY_AUTH_RESULT_EXTRA");
                ru.evtatia.sdk.kassa.payments.navigation.f authResult =
                        ((ru.evtatia.sdk.kassa.payments.navigation.f) extra);
                MviViewModel vm = (MviViewModel) requester.e.getValue();
                ru.evtatia.sdk.kassa.payments.paymentOptionList.h action;
                // Ordinals 0 and 1 each map to their own action. Any other ordinal is reported,
                // invoke returns null instead of Unit, and no action is sent.
                switch (authResult.ordinal()) {
                    case 0:
                        action = ru.evtatia.sdk.kassa.payments.paymentOptionList.d3.a;
                        break;
                    case 1:
                        action = ru.evtatia.sdk.kassa.payments.paymentOptionList.c3.a;
                        break;
                    default:
                        NoWhenBranchFailures.report();
                        return null;
                }
                vm.sendAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
