/*
 * InfoEvent wrapping a Failure as its own type, separate from LoadInfoError; because of the
 * instanceof check the two never compare equal, even when they hold the same failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class LoadInfoFailure extends InfoEvent {

    public final Failure failure;

    public LoadInfoFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoadInfoFailure)) return false;

        LoadInfoFailure that = (LoadInfoFailure) object;

        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        // Builds text of the form LoadInfoFailure(failure=<the failure's own text>).
        return StringConcat.concat("LoadInfoFailure(failure=", failure, ")");
    }
}
