/*
 * Error status holding only a Throwable; its equality, hash and text all follow that throwable.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStatus implements BankListStatus {

    public final Throwable throwable;

    public ErrorStatus(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorStatus)) {
            return false;
        }
        // Equal when the throwables are equal under Intrinsics.areEqual, which for most Throwables
        // means the same instance.
        return Intrinsics.areEqual(this.throwable, ((ErrorStatus) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Error(" rather than the class name, for example
        // Error(throwable=java.io.IOException).
        StringBuilder sb = new StringBuilder("Error(throwable=");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }
}
