/*
 * AccountSelector value wrapping one failure, with equality and hash delegated to it.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class SelectAccountFailure extends AccountSelector {

    public final Failure failure;

    public SelectAccountFailure(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAccountFailure)) {
            return false;
        }
        // The comparison is null-safe.
        if (!Intrinsics.areEqual(this.failure, ((SelectAccountFailure) obj).failure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the failure, so hashing needs it non-null.
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        // The text has the same shape as ShowFailure.toString: the prefix ShowFailure(failure=,
        // then the failure, then a closing parenthesis.
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }
}
