/*
 * InfoEvent holding one Failure; its equality, hash and text all come from that single field, so
 * two instances with equal failures can stand in for each other as map keys.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class AcceptFailure extends InfoEvent {

    public final Failure failure;

    public AcceptFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AcceptFailure)) return false;

        AcceptFailure that = (AcceptFailure) object;

        // The identity and type checks above run first, so only another AcceptFailure reaches this
        // null-tolerant comparison.
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("AcceptFailure(failure=", failure, ")");
    }
}
