/*
 * Immutable action carrying a typed password along with the process id, process type and expiry
 * time it belongs to. SubmitPasswordMapper builds one from the route each time a password is
 * submitted. Equality and hashing cover all four fields in the same order, so two instances match
 * only when every field matches.
 */
package ru.evtatia.sdk.auth.password.enter;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.StringHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CheckExpiration extends PasswordEnterAction {

    public final ProcessType processType;
    public final OffsetDateTime expireAt;
    public final String password;
    public final String processId;

    /**
     * The argument order here (password, processId, expireAt, processType) differs from the field
     * and toString order. Because password and processId are both strings, passing them swapped
     * still compiles.
     */
    public CheckExpiration(String password, String processId, OffsetDateTime expireAt, ProcessType processType) {
        super();
        this.password = password;
        this.processType = processType;
        this.processId = processId;
        this.expireAt = expireAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckExpiration)) {
            return false;
        }
        CheckExpiration other = (CheckExpiration) o;
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        // processType is compared by reference, not with equals, unlike the other three fields.
        if (processType != other.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(processId, other.processId)) {
            return false;
        }
        if (!Intrinsics.areEqual(expireAt, other.expireAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences password, processType and expireAt, so all three must be non-null
        // or it throws NullPointerException. With a password hash of 1 and a processType hash of
        // 2, the value passed on is (2 + 31) * 31 = 1023.
        int i = password.hashCode() * 31;
        int p = StringHashCombiner.combineHash((processType.hashCode() + i) * 31, processId);
        return expireAt.hashCode() + p;
    }

    @Override
    public final String toString() {
        return "CheckExpiration(password=" + password + ", processType=" + processType + ", processId=" + processId
                + ", expireAt=" + expireAt + ")";
    }
}
