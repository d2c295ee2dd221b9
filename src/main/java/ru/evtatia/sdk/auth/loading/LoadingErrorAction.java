/*
 * Loading action reporting a Failure, with value equality and hashing on that failure.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class LoadingErrorAction extends LoadingAction {

    public final Failure failure;

    public LoadingErrorAction(Failure failure) {
        // Throws NullPointerException for a null failure, so hashCode never needs a null branch.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingErrorAction)) {
            return false;
        }
        LoadingErrorAction loadingErrorAction = (LoadingErrorAction) object;
        // Equal failures make equal actions, consistent with hashCode.
        if (!Intrinsics.areEqual((Object) this.failure, (Object) loadingErrorAction.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // Text form is Error(failure=...) rather than the class name.
        return StringConcat.concat("Error(failure=", this.failure, ")");
    }
}
