package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorWithBanksState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.FailedState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.IdleState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.LoadedState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ProgressState;

import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;

// Maps the screen state to the status shown by the UI.
public final class BankListStateMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        BankListStatus bankListStatus;
        BankListEvent bankListEvent = (BankListEvent) obj;
        if (bankListEvent instanceof IdleState) {
            bankListStatus = IdleStatus.instance;
        } else if (bankListEvent instanceof FailedState) {
            FailedState failedState = (FailedState) bankListEvent;
            // A failed state becomes an ActivityNotFoundStatus that keeps both the exception and
            // the content.
            bankListStatus = new ActivityNotFoundStatus(failedState.exception, failedState.content);
        } else if (bankListEvent instanceof ErrorState) {
            bankListStatus = new ErrorStatus(((ErrorState) bankListEvent).throwable);
        } else if (bankListEvent instanceof LoadedState) {
            LoadedState loadedState = (LoadedState) bankListEvent;
            bankListStatus = new ContentStatus(loadedState.searchText, loadedState.bankList, loadedState.searchedBankList);
        } else if (bankListEvent instanceof ProgressState) {
            bankListStatus = new BankListStatusProgress(((ProgressState) bankListEvent).bankList);
        } else {
            // Unlike ErrorState, ErrorWithBanksState keeps its bank list in the resulting status.
            if (!(bankListEvent instanceof ErrorWithBanksState)) {
                ErrorReporter.noBranchMatched();
                return null;
            }
            ErrorWithBanksState errorWithBanksState = (ErrorWithBanksState) bankListEvent;
            bankListStatus = new PaymentBankListStatusError(errorWithBanksState.throwable, errorWithBanksState.bankList);
        }
        return bankListStatus;
    }
}
