/*
 * Error status that keeps the Throwable together with a bank list. BankListStateMapper builds it
 * from ErrorWithBanksState.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBankListStatusError implements BankListStatus {

    public final Throwable throwable;

    public final List bankList;

    public PaymentBankListStatusError(Throwable th, List list) {
        this.throwable = th;
        this.bankList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBankListStatusError)) {
            return false;
        }
        PaymentBankListStatusError paymentBankListStatusError = (PaymentBankListStatusError) obj;
        // The throwable is compared first; the list is compared only when the throwables match.
        if (!Intrinsics.areEqual(this.throwable, paymentBankListStatusError.throwable)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankList, paymentBankListStatusError.bankList);
    }

    @Override
    public final int hashCode() {
        // The hash is the throwable's hash times 31 plus the list's hash; for hashes 10 and 5 that
        // gives 10*31 + 5 = 315.
        return this.bankList.hashCode() + (this.throwable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields in declaration order, for example
        // PaymentBankListStatusError(throwable=..., bankList=[...]).
        StringBuilder sb = new StringBuilder("PaymentBankListStatusError(throwable=");
        sb.append(this.throwable);
        sb.append(", bankList=");
        sb.append(this.bankList);
        sb.append(')');
        return sb.toString();
    }
}
