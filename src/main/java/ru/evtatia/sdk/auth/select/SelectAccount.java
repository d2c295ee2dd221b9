/*
 * AccountSelector value with an account uid, a process type, a process id and an optional expiry
 * time. Equality checks all four fields, and the hash mixes them in order.
 */
package ru.evtatia.sdk.auth.select;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class SelectAccount extends AccountSelector {

    public final String uid;
    public final ProcessType processType;
    public final String processId;
    public final OffsetDateTime expireAt;

    /**
     * The constructor takes processType last, although the field order and the text put it second.
     */
    public SelectAccount(String uid, String processId, OffsetDateTime expireAt, ProcessType processType) {
        super();
        this.uid = uid;
        this.processType = processType;
        this.processId = processId;
        this.expireAt = expireAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAccount)) {
            return false;
        }
        SelectAccount selectaccount = (SelectAccount) obj;
        if (!Intrinsics.areEqual(this.uid, selectaccount.uid)) {
            return false;
        }
        // Process types are compared by reference.
        if (this.processType != selectaccount.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processId, selectaccount.processId)) {
            return false;
        }
        // OffsetDateTime equality also compares the offset, so the same instant written with two
        // different offsets is unequal.
        if (!Intrinsics.areEqual(this.expireAt, selectaccount.expireAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // uid and processType must be non-null here. The running value is (uid hash * 31 + type
        // hash) * 31, combined with processId. A null expiry adds 0.
        int result = StringHashCombiner.combineHash((this.processType.hashCode() + (this.uid.hashCode() * 31)) * 31, this.processId);
        OffsetDateTime offsetdatetime = this.expireAt;
        int i = 0;
        if (offsetdatetime != null) {
            i = offsetdatetime.hashCode();
        }
        return i + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectAccount(uid=");
        sb.append(this.uid);
        sb.append(", processType=");
        sb.append(this.processType);
        sb.append(", processId=");
        sb.append(this.processId);
        sb.append(", expireAt=");
        sb.append(this.expireAt);
        sb.append(")");
        return sb.toString();
    }
}
