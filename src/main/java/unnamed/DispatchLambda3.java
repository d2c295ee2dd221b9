/*
 * One Function1 class that serves four callbacks, chosen by the kind fixed at construction. The
 * target object and the argument are cast to different types in each case, so a kind must always
 * be paired with the matching target and argument types, or the casts fail.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class DispatchLambda3 implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchLambda3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            // Kind 0 binds the target string as the key on the ValueSetter argument and sets its
            // mode to 5.
            case 0:
                String str = (String) target;
                ValueSetter updateThisState = (ValueSetter) obj;
                ValueHelper.bindKey(updateThisState, str);
                ValueHelper.setMode(updateThisState, 5);
                return Unit.INSTANCE;
            // Kind 1 shows the binding's toggle view for true and hides it with GONE for false.
            case 1:
                VisibilityHolder binding = (VisibilityHolder) target;
                Boolean bool = (Boolean) obj;
                OfferDetailsFragment.Companion companion = OfferDetailsFragment.INSTANCE;
                View view = binding.toggleView;
                // getClass on a null Boolean throws, so null is rejected before unboxing.
                bool.getClass();
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            // Kind 2 chooses how offers are loaded for a pair whose second element holds
            // BindParams.
            case 2:
                OffersContentSource contentSource = (OffersContentSource) target;
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                Object second = pair2.getSecond();
                LoyaltyApiToggle loyaltyApiToggle = contentSource.toggle;
                LiveDataSource liveDataSource = contentSource.offersByRestaurantSource;
                // When the toggle is enabled and the second element is present, a DELIVERY channel
                // loads offers by the bound restaurant id, and any other channel loads the pair
                // with its second element cleared. When the toggle is off or the second element is
                // null, the pair is loaded unchanged.
                return loyaltyApiToggle.config.isEnabled() && second != null ? contentSource.channel.source.getValue() == DistributionChannel.DELIVERY ? OffersSectionsRepository.loadOffersByRestaurant(contentSource.loyaltyUserSource, ((BindParams) second).getBind().getRestaurantId()) : liveDataSource.load(new Pair(pair2.getFirst(), null)) : liveDataSource.load(pair2);
            // Every kind other than 0, 1 or 2 lands here, sending the boolean argument as a new u0
            // action to the MviViewModel read from the h0 target.
            default:
                ru.evtatia.sdk.kassa.payments.contract.h0 contract = (ru.evtatia.sdk.kassa.payments.contract.h0) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MviViewModel mviViewModel = (MviViewModel) contract.e.getValue();
                ru.evtatia.sdk.kassa.payments.contract.u0 action = new ru.evtatia.sdk.kassa.payments.contract.u0(booleanValue);
                mviViewModel.getClass();
                mviViewModel.actions.process(action);
                return Unit.INSTANCE;
        }
    }
}
