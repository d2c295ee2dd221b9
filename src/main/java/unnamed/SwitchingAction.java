/*
 * No-argument action chosen by the kind given to the constructor: kind 0 navigates a loyalty
 * ordering card fragment to the destination its view model holds, and any other kind dismisses a
 * VehicleNavigator.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
    /**
     * The target must have the type this kind's branch casts to, otherwise invoke throws
     * ClassCastException.
     */
    public final int switching_field;
    public final Object target;

    public SwitchingAction(Object obj, int kind) {
        this.switching_field = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                LoyaltyOrderingCardFragment loyaltyOrderingCardFragment = (LoyaltyOrderingCardFragment) this.target;
                LoyaltyOrderingCardFragment.Companion companion = LoyaltyOrderingCardFragment.Companion;
                loyaltyOrderingCardFragment.getNavigator().navigate(loyaltyOrderingCardFragment.getViewModel().getDestination());
                return Unit.INSTANCE;
            default:
                ((VehicleNavigator) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
