/*
 * A ConfirmEvent subtype carrying one FeatureFailure, with equality and hashing taken directly
 * from that failure object.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneFail extends ConfirmEvent {

    public final FeatureFailure error;

    public ConfirmPhoneFail(FeatureFailure error) {
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmPhoneFail)) return false;
        ConfirmPhoneFail other = (ConfirmPhoneFail) o;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Delegates to error.hashCode(), so error must be non-null here even though equals accepts
        // null.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmPhoneFail(" + "error=" + this.error + ")";
    }
}
