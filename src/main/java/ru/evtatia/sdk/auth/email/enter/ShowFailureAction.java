/*
 * Immutable action carrying one Failure; equality and hash delegate to that failure.
 */
package ru.evtatia.sdk.auth.email.enter;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailureAction extends Action {
    public final Failure failure;

    public ShowFailureAction(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        // Renders as ShowFailure(...), the same text that ShowFailureEffect produces, so a printed
        // value does not show whether it is the action or the effect.
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowFailureAction) && Intrinsics.areEqual(this.failure, ((ShowFailureAction) obj).failure);
    }
}
