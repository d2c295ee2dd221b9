/*
 * Loading event carrying a Failure, compared and hashed by that failure's value.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class FailEvent extends LoadingEvent {

    public final Failure failure;

    public FailEvent(Failure failure) {
        // Null-checks the failure so hashCode can call it directly.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailEvent)) {
            return false;
        }
        FailEvent failEvent = (FailEvent) object;
        if (!Intrinsics.areEqual((Object) this.failure, (Object) failEvent.failure)) {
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
        // Text form is Fail(failure=...), built by StringConcat.concat with the failure object in
        // the middle.
        return StringConcat.concat("Fail(failure=", this.failure, ")");
    }
}
