/*
 * Single callback class whose behaviour is picked by the $r8$classId given at construction. Id 0
 * fills loyalty views from the bound item, 1 raises a MediatorLiveData flag, 2 forwards a catalog
 * state to a fragment's view model, and any other value builds a state machine. Each branch casts
 * the target to the type it needs, so a mismatched id and target fails with ClassCastException on
 * invoke.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.res.Resources;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.loyalty.LoyaltyPartInfo;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class LambdaDispatcher implements UnaryCallback {
    public final /* synthetic */ int $r8$classId;
    public final Object target;

    public LambdaDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ViewHolder viewHolder = (ViewHolder) obj2;
                List list = (List) obj;
                // The list argument is only checked for null, which throws NullPointerException;
                // the values come from the bound item, not from the list.
                list.getClass();
                LoyaltyPartInfo cashbackPart = ((LoyaltyBinding) viewHolder.binding).cashbackPart;
                ResourceString resourceString = ((LoyaltyLevelDetailsItem) viewHolder.getItem()).cashback;
                LoyaltyBinding loyaltyBinding = (LoyaltyBinding) viewHolder.binding;
                Resources resources = loyaltyBinding.cashbackPart.getResources();
                resources.getClass();
                cashbackPart.setLoyaltyData(resourceString.resolve(resources));
                LoyaltyPartInfo discountPart = loyaltyBinding.discountPart;
                ResourceString resourceString2 = ((LoyaltyLevelDetailsItem) viewHolder.getItem()).discount;
                // Resources for the discount text come from cashbackPart, the same view used for
                // the cashback text.
                Resources resources2 = loyaltyBinding.cashbackPart.getResources();
                resources2.getClass();
                discountPart.setLoyaltyData(resourceString2.resolve(resources2));
                loyaltyBinding.favouritePart.setLoyaltyData(((LoyaltyLevelDetailsItem) viewHolder.getItem()).favouriteProductCount);
                return Unit.INSTANCE;
            case 1:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj2;
                // Sets TRUE only in WITH_ANIMATIONS mode and only when the value is not already
                // TRUE, so repeated events do not notify observers again; nothing here resets the
                // flag to false.
                if (((AnimationMode) obj) == AnimationMode.WITH_ANIMATIONS && !Intrinsics.areEqual(mediatorLiveData.getValue(), Boolean.TRUE)) {
                    mediatorLiveData.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                OrderingOffersFragment orderingOffersFragment = (OrderingOffersFragment) obj2;
                CatalogStateContainer catalogStateContainer = (CatalogStateContainer) obj;
                DelegatedProperty<Object>[] kPropertyArr = OrderingOffersFragment.$$delegatedProperties;
                // A null container is dropped. postValue lets this run off the main thread, and
                // the value is delivered later on the main thread.
                if (catalogStateContainer != null) {
                    orderingOffersFragment.getViewModel().catalogStateLive.postValue(catalogStateContainer);
                }
                return Unit.INSTANCE;
            default:
                ru.evtatia.sdk.two_fa.confirmationHelp.impl.c helpFeature = (ru.evtatia.sdk.two_fa.confirmationHelp.impl.c) obj2;
                FlowScope it = (FlowScope) obj;
                it.getClass();
                // Fields a and b of the target are passed into a new c, which seeds the builder.
                // attach then receives an h built from the FlowScope and the builder before the
                // builder's transitions and state are packed into the result.
                SessionType sessionType = helpFeature.a;
                boolean z = helpFeature.b;
                ru.evtatia.sdk.two_fa.confirmationHelp.c cVar = new ru.evtatia.sdk.two_fa.confirmationHelp.c(sessionType, z);
                StateMachineState.StateMachineBuilder stateMachineBuilder = new StateMachineState.StateMachineBuilder(cVar);
                StateMachineDsl.attach(stateMachineBuilder, new ru.evtatia.sdk.auth.auxToken.impl.h(it, stateMachineBuilder, null, 2));
                Unit unit = Unit.INSTANCE;
                return new StateMachineState(stateMachineBuilder.transitions, stateMachineBuilder.state);
        }
    }
}
