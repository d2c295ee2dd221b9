package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import androidx.lifecycle.Lifecycle;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ResumeEvent;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class ResumeEventHandler implements Function2 {

    public final BankListInteractor bankListInteractor;

    public final MviViewModel viewModel;

    public ResumeEventHandler(BankListInteractor bankListInteractor, MviViewModel mviViewModel) {
        this.bankListInteractor = bankListInteractor;
        this.viewModel = mviViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        if (event == Lifecycle.Event.ON_RESUME && this.bankListInteractor.isFirstStartDone) {
            this.viewModel.sendAction(ResumeEvent.instance);
        }
        return UnitValue.instance;
    }
}
