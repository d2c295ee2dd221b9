/*
 * An action that carries the failure from loading authorization info. Equality, hash and text
 * delegate to that single field.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.model.Failure;

import unnamed.StringConcat;
import unnamed.Objects2;

public final class LoadAuxAuthorizationInfoFailedAction extends AuxTokenAction {
    public final Failure failure;

    /**
     * Stores the failure without a null check, unlike the success action's constructor.
     */
    public LoadAuxAuthorizationInfoFailedAction(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadAuxAuthorizationInfoFailedAction)) {
            return false;
        } else {
            LoadAuxAuthorizationInfoFailedAction that = (LoadAuxAuthorizationInfoFailedAction) other;
            // Two actions are equal exactly when their failures are equal under areEqual.
            if (!Intrinsics.areEqual(this.failure, that.failure)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the failure's own hash.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // The text takes the form "LoadAuxAuthorizationInfoFailed(failure=...)".
        return StringConcat.concat("LoadAuxAuthorizationInfoFailed(failure=", this.failure, ")");
    }
}
