/*
 * Progress status carrying a bank list. Its equality, hash and text come from that list alone.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class BankListStatusProgress implements BankListStatus {

    public final List bankList;

    public BankListStatusProgress(List list) {
        this.bankList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankListStatusProgress)) {
            return false;
        }
        // Two instances are equal when their lists are equal under Intrinsics.areEqual, which
        // calls equals on non-null values.
        return Intrinsics.areEqual(this.bankList, ((BankListStatusProgress) obj).bankList);
    }

    @Override
    public final int hashCode() {
        return this.bankList.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("BankListStatusProgress(bankList=", this.bankList, ")");
    }
}
