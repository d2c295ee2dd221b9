/*
 * Zero-argument callback that sends a fixed action to the captured view model. The constructor
 * index chooses between the failure action and the bank-list back action. Apart from that second
 * action, it matches BankListDispatch.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class SberIdDispatch implements Function0 {
    // Selects which action this shared callback sends.
    public final int index;
    public final MviViewModel dispatcher;

    public SberIdDispatch(MviViewModel dispatcher, int index) {
        this.index = index;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MviViewModel dispatcher = this.dispatcher;
        // Only 0 maps to SberIdFailure; any other index sends BankListBackAction.
        switch (index) {
            case 0:
                dispatcher.sendAction(ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdFailure.INSTANCE);
                return Unit.INSTANCE;
            default:
                dispatcher.sendAction(ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListBackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
