/*
 * A Function0 whose body depends on type. Type 0 builds a BankListModel from the holder's two
 * argument states. Any other type reports whether an integer state is above zero.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel;

import unnamed.IntHolder;
import unnamed.StateWrapper;

// Shared lambda class; type selects which body runs.
public final class BankListSupplier implements Function0 {

    public final int type;

    public final Object target;

    public BankListSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 needs target to be a BankListViewModelHolder. Both argument states are
                // read at call time, so each call reflects their current values.
                BankListViewModelHolder bankListViewModelHolder = (BankListViewModelHolder) this.target;
                return new BankListModel((String) bankListViewModelHolder.primaryArgument.getValue(), (String) bankListViewModelHolder.secondaryArgument.getValue());
            default:
                // Every other type expects a StateWrapper whose state is an IntHolder; for
                // example, 0 gives false and 3 gives true.
                return ((IntHolder) ((StateWrapper) this.target).state).getIntValue() > 0;
        }
    }
}
