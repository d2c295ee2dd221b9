/*
 * Immutable effect carrying one Failure, parallel to ShowFailureAction but typed as an Effect;
 * instances are equal only to other ShowFailureEffect objects with an equal failure.
 */
package ru.evtatia.sdk.auth.email.enter;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailureEffect extends Effect {

    public final Failure failure;

    public ShowFailureEffect(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public int hashCode() {
        // failure must be non-null: it is dereferenced here, unlike in equals.
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowFailureEffect) && Intrinsics.areEqual(this.failure, ((ShowFailureEffect) obj).failure);
    }
}
