/*
 * Event reporting a technical failure during email confirmation. It wraps a Failure whose equality
 * and hash define the event's own.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ConfirmEmailTechnicalError extends EmailConfirmEvent {
    public final Failure failure;

    public ConfirmEmailTechnicalError(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmEmailTechnicalError)) {
            return false;
        }
        ConfirmEmailTechnicalError technicalError = (ConfirmEmailTechnicalError) other;
        if (!Intrinsics.areEqual(this.failure, technicalError.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null failure, although equals alone would accept null through
        // Intrinsics.areEqual.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // StringConcat.concat builds the text from the prefix, the failure and the closing
        // parenthesis.
        return StringConcat.concat("ConfirmEmailTechnicalError(failure=", this.failure, ")");
    }
}
