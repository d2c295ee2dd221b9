/*
 * Function0 whose kind picks one of two fragment actions. Kind 0 handles a bonuses-rules click on
 * a LoyaltyOrderingCardFragment. Any other kind reads the required REFERRER_ID parcelable from the
 * fragment's arguments and returns it.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class FragmentActionCallback implements Function0 {

    public final int kind;

    public FragmentActionCallback(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        int a = kind;
        Fragment b = fragment;

        switch (a) {
            case 0:
                LoyaltyOrderingCardFragment cardFragment = (LoyaltyOrderingCardFragment) b;
                LoyaltyOrderingCardFragment.Companion h = LoyaltyOrderingCardFragment.Companion;
                BonusesProductViewModel viewModel = cardFragment.getViewModel();
                viewModel.loadAward("bonuses_rules_click");
                // The read-rules event is tracked only for the RESTAURANT distribution channel,
                // but the award load and the Retry action happen for every channel.
                if (viewModel.getDistributionChannel() == DistributionChannel.RESTAURANT) {
                    viewModel.trackEvent("mop_bonuses_click_read_rules");
                }
                EventKt.invoke(viewModel.actions, BonusesProductViewModel.Action.Retry.INSTANCE);
                return n8i.a;
            default:
                Bundle bundle = ((ru.evtatia.sdk.kassa.payments.contract.h0) b).getArguments();
                ru.evtatia.sdk.kassa.payments.contract.r0 referrer = null;
                // Null arguments and a missing key both leave parsed null. CoroutineErrors.fail is
                // then called with "Required value was null.", and if that call returns, null is
                // returned.
                ru.evtatia.sdk.kassa.payments.contract.r0 parsed = bundle != null ? (ru.evtatia.sdk.kassa.payments.contract.r0) bundle.getParcelable("REFERRER_ID") : null;
                if (parsed != null) {
                    referrer = parsed;
                } else {
                    CoroutineErrors.fail("Required value was null.");
                }
                return referrer;
        }
    }
}
