/*
 * Supplies one of two values from invoke(), chosen by the caseIndex fixed at construction. Index 0
 * clears the repeat cart of an OrdersHistoryCardViewModel and yields Unit. Any other index reads
 * an Amount from a fragment's arguments. The target is cast to the type its branch needs, so a
 * target of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public final class AmountArgumentProvider implements Function0 {

    public final int caseIndex;
    public final Object target;

    public AmountArgumentProvider(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return clearRepeatCart((OrdersHistoryCardViewModel) target);
            default:
                return readAmount((ru.evtatia.sdk.kassa.payments.paymentAuth.o1) target);
        }
    }

    private static final Unit clearRepeatCart(OrdersHistoryCardViewModel viewModel) {
        viewModel.updateRepeatCart(null);
        return Unit.INSTANCE;
    }

    // Reads the amount passed in the fragment arguments; reports when it is missing.
    private static final Amount readAmount(ru.evtatia.sdk.kassa.payments.paymentAuth.o1 fragment) {
        Bundle arguments = fragment.getArguments();
        Amount amount = null;
        // A missing Bundle or a missing key yields null here. The report below then runs, and the
        // method returns null if report returns.
        Amount storedAmount = arguments != null ? (Amount) arguments.getParcelable("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.AMOUNT_KEY") : null;
        Amount checkedAmount = storedAmount instanceof Amount ? storedAmount : null;
        if (checkedAmount != null) {
            amount = checkedAmount;
        } else {
            CoroutineErrors.report("AMOUNT_KEY should be passed");
        }
        return amount;
    }
}
