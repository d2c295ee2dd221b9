/*
 * Zero-argument callback whose kind picks the action. Kind 0 asks a loyalty transactions
 * fragment's view model to reload, and any other kind clears a Compose MutableState to null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    /**
     * Must be a LoyaltyTransactionsFragment when kind is 0 and a MutableState otherwise, or invoke
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ResetStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LoyaltyTransactionsFragment loyaltyTransactionsFragment = (LoyaltyTransactionsFragment) target;
                LoyaltyTransactionsFragment.Companion companion = LoyaltyTransactionsFragment.Companion;
                loyaltyTransactionsFragment.obtainViewModel().reload();
                return Unit.INSTANCE;
            default:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
