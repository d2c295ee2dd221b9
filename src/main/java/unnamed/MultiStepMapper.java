/*
 * One-argument function whose behaviour depends on variant, with target holding that variant's
 * state. Variant 0 combines bound data with a DayTime into an OrderingContext. Variant 1 forwards
 * a promo code and its result to the offers fragment's navigator. Any other variant turns an auth
 * loading outcome into a presentation value. The casts assume that target and argument match the
 * chosen variant.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.entity.DayTime;
import ru.ralnotra.android.common.model.ordering.OrderingContext;
import ru.ralnotra.android.common.model.promocode.PromocodeResult;
import ru.ralnotra.android.common.model.restaurants.MenuInformation;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure;

public final class MultiStepMapper implements Function1 {
    public final int variant;
    public final Object target;

    public MultiStepMapper(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object state = this.target;
        switch (i) {
            case 0:
                BoundData boundData = (BoundData) state;
                DayTime dayTime = (DayTime) obj;
                dayTime.getClass();
                // The bound data is passed both whole and as its menu information payload; a null
                // dayTime has already thrown at the getClass check.
                return new OrderingContext(boundData, (MenuInformation) boundData.getData(), dayTime);
            case 1:
                OffersSectionsFragment offersSectionsFragment = (OffersSectionsFragment) state;
                Pair pair2 = (Pair) obj;
                OffersSectionsFragment.Factory factory = OffersSectionsFragment.Companion;
                // Null-checks the pair; its first value is the code and its second the promo code
                // result.
                pair2.getClass();
                String code = (String) pair2.getFirst();
                PromocodeResult promocodeResult = (PromocodeResult) pair2.getSecond();
                offersSectionsFragment.getNavigator().showPromocodeResult(code, promocodeResult);
                return Unit.INSTANCE;
            default:
                ru.evtatia.sdk.auth.utils.k errorMessages = (ru.evtatia.sdk.auth.utils.k) state;
                ru.evtatia.sdk.auth.loading.c loadingAction = (ru.evtatia.sdk.auth.loading.c) obj;
                loadingAction.getClass();
                // A b outcome maps to the fixed q.a value. An a outcome becomes p, carrying the
                // message that errorMessages.b builds from its failure and a flag set when that
                // failure is a SocialAccountAuthFailure.
                if (loadingAction instanceof ru.evtatia.sdk.auth.loading.b) {
                    return ru.evtatia.sdk.auth.loading.presentation.q.a;
                } else if (loadingAction instanceof ru.evtatia.sdk.auth.loading.a) {
                    Failure failure = ((ru.evtatia.sdk.auth.loading.a) loadingAction).a;
                    return new ru.evtatia.sdk.auth.loading.presentation.p(errorMessages.b(failure), failure instanceof SocialAccountAuthFailure);
                }
                // Any other loading type is treated as an impossible branch.
                NoWhenBranchFailures.noBranch();
                return null;
        }
    }
}
