package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory;

import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Composable body that calls BankListScreen with the arguments captured at construction.
 */
public final class BankListScreenContent implements Function2 {

    public final BankListModel model;

    public final ErrorFormatter errorFormatter;

    public final BankListViewModelFactory viewModelFactory;
    public final BankListInteractor bankListInteractor;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final int changed;

    public BankListScreenContent(BankListModel bankListModel, ErrorFormatter errorFormatter, BankListViewModelFactory bankListViewModelFactory, BankListInteractor bankListInteractor, Function0 function0, Function0 function02, int i) {
        this.model = bankListModel;
        this.errorFormatter = errorFormatter;
        this.viewModelFactory = bankListViewModelFactory;
        this.bankListInteractor = bankListInteractor;
        this.onRetry = function0;
        this.onClose = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The incoming int is unboxed and ignored. The flags come from the captured changed value
        // with bit 0 set, so 6 becomes 7, and then go through ChangedFlags.update.
        BankListScreenKt.BankListScreen(this.model, this.errorFormatter, this.viewModelFactory, this.bankListInteractor, this.onRetry, this.onClose, composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.instance;
    }
}
