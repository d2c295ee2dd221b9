/*
 * ScreenState asking for a failure screen with an optional failure; InfoEffectHandler passes that
 * failure, null or not, to its onFailure callback.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailureScreen extends ScreenState {

    public final Failure failure;

    public ShowFailureScreen() {
        // The no-argument form leaves the failure null, and equals, hashCode and toString all
        // accept a null failure.
        this.failure = null;
    }

    public ShowFailureScreen(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowFailureScreen)) return false;

        ShowFailureScreen that = (ShowFailureScreen) object;

        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        // A null failure hashes to 0, which keeps two failure-less instances consistent with their
        // being equal.
        if (failure != null) return failure.hashCode();
        return 0;
    }

    @Override
    public String toString() {
        return StringConcat.concat("ShowFailureScreen(failure=", failure, ")");
    }
}
