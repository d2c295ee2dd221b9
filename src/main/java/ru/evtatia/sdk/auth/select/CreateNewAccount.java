/*
 * Immutable AccountSelector value with a process id, an optional prefilled email, a back-stack
 * flag and a process type. Equality, hashing and text all cover the four fields in the same order.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNewAccount extends AccountSelector {

    public final String processId;
    public final String prefilledEmail;
    public final boolean addToBackStack;
    public final ProcessType processType;

    public CreateNewAccount(String processId, String prefilledEmail, boolean addToBackStack, ProcessType processType) {
        super();
        this.processId = processId;
        this.prefilledEmail = prefilledEmail;
        this.addToBackStack = addToBackStack;
        this.processType = processType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNewAccount)) {
            return false;
        }
        CreateNewAccount createnewaccount = (CreateNewAccount) obj;
        // Ids and emails are compared with null-safe equality, so two instances with null emails
        // are equal when the other fields match.
        if (!Intrinsics.areEqual(this.processId, createnewaccount.processId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefilledEmail, createnewaccount.prefilledEmail)) {
            return false;
        }
        if (this.addToBackStack != createnewaccount.addToBackStack) {
            return false;
        }
        // Process types are compared by reference, not through equals.
        return this.processType == createnewaccount.processType;
    }

    @Override
    public int hashCode() {
        // processId and processType are dereferenced here, so both must be non-null for hashing. A
        // null email adds 0. With an id hash of 2 and no email, the value before the flag step is
        // (2*31+0)*31 = 1922.
        int result = this.processId.hashCode() * 31;
        String str = this.prefilledEmail;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        result = (result + i) * 31;
        // The back-stack flag goes through the shared combiner, then the process type hash is
        // added last without a further multiply.
        result = BillingResultUtils.combineHash(result, this.addToBackStack, 31);
        return this.processType.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreateNewAccount(processId=");
        sb.append(this.processId);
        sb.append(", prefilledEmail=");
        sb.append(this.prefilledEmail);
        sb.append(", addToBackStack=");
        sb.append(this.addToBackStack);
        sb.append(", processType=");
        sb.append(this.processType);
        sb.append(")");
        return sb.toString();
    }
}
