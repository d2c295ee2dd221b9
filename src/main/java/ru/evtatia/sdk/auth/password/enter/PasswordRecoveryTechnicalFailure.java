/*
 * Action wrapping a FeatureFailure on the recovery path. It is a separate type, so it never equals
 * a PasswordEnterAttemptsLeftFailure, even when both carry the same FeatureFailure. Equality and
 * hashing depend only on that failure.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoveryTechnicalFailure extends PasswordEnterAction {

    public final FeatureFailure failure;

    public PasswordRecoveryTechnicalFailure(FeatureFailure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordRecoveryTechnicalFailure)) {
            return false;
        }
        PasswordRecoveryTechnicalFailure other = (PasswordRecoveryTechnicalFailure) o;
        if (!Intrinsics.areEqual(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs the failure to be non-null.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordRecoveryTechnicalFailure(failure=" + failure + ")";
    }
}
