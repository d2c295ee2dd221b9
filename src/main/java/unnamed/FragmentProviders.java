/*
 * A zero-argument function whose work depends on kind, applied to the fragment given to the
 * constructor, which must be cast-compatible with that kind. Kind 0 builds an lw9 from two h15
 * entries for a MonopolyProductsFragment: one from category item pieces and one from product item
 * pieces, with Glide bound to that fragment. Kind 1 opens the fragment's link argument through its
 * ReferralLinkNavigator and returns Unit. Any other kind returns the SHOP_ID string from the
 * fragment's arguments.
 */
package unnamed;

import kotlin.Unit;
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment;

public final class FragmentProviders implements Function0 {
    public final int kind;
    public final Fragment oldDestinationFragment;

    public FragmentProviders(Fragment fragment, int i) {
        this.kind = i;
        this.oldDestinationFragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.oldDestinationFragment;
        // The fragment is cast per kind, so a kind paired with the wrong fragment type fails with
        // ClassCastException.
        switch (i) {
            case 0:
                MonopolyProductsFragment monopolyProductsFragment = (MonopolyProductsFragment) fragment;
                na9<Object>[] delegates = MonopolyProductsFragment.delegates;
                ProductItemInflater productItemInflater = new ProductItemInflater();
                // Glide.with(fragment) ties image loading for product rows to this fragment's
                // lifecycle.
                return new lw9<>(new v9[]{new h15<>(new CategoryItemInflater(), new PrizeFilter(3), new CategoryItemSetup(0), CategoryItemLayout.INSTANCE), new h15<>(productItemInflater, new MatchesVariantLambda(3), new MultiStepFunction(com.bumptech.glide.Glide.with(monopolyProductsFragment), 1), ViewHolderFactory11.FACTORY)});
            case 1:
                ReferralOnboardingFragment referralOnboardingFragment = (ReferralOnboardingFragment) fragment;
                ReferralLinkNavigator resolveNavigator = referralOnboardingFragment.resolveNavigator();
                // The link is read from the fragment's first delegated property through
                // linkArgument.a.
                String str = (String) referralOnboardingFragment.linkArgument.a(referralOnboardingFragment, ReferralOnboardingFragment.delegatedProperties[0]);
                resolveNavigator.openLink(new Link(str, true));
                return Unit.INSTANCE;
            default:
                BaseBundle arguments = ((ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a) fragment).getArguments();
                String string = arguments != null ? arguments.getString("SHOP_ID") : null;
                // Missing arguments and a missing SHOP_ID key both give null here; in that case
                // h10.b is called with a message and invoke returns null.
                if (string != null) {
                    return string;
                }
                h10.b("Required value was null.");
                return null;
        }
    }
}
