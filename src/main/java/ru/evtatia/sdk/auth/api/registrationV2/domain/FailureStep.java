/*
 * Immutable registration step for a failed process, carrying the step id, the back-stack flag and
 * the domain error the mapper chose; equals, hashCode and toString use all three fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.model.RegistrationProcessError;

import kotlin.jvm.internal.Intrinsics;

public final class FailureStep extends RegistrationStep {
    public final boolean addToBackStack;
    /**
     * One of the RegistrationProcessError singletons, FatalError when the API error has no
     * specific match.
     */
    public final RegistrationProcessError error;
    public final String id;

    public FailureStep(String id, boolean addToBackStack, RegistrationProcessError registrationProcessError) {
        super();
        this.id = id;
        this.addToBackStack = addToBackStack;
        this.error = registrationProcessError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureStep)) {
            return false;
        }
        FailureStep failure2 = (FailureStep) obj;
        return Intrinsics.areEqual(this.id, failure2.id) && this.addToBackStack == failure2.addToBackStack && Intrinsics.areEqual(this.error, failure2.error);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 as ((id*31 + flag)*31 + error); id and error
        // must be non-null here, even though equals tolerates nulls.
        return (((this.id.hashCode() * 31) + Boolean.hashCode(this.addToBackStack)) * 31) + this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(id=" + this.id + ", addToBackStack=" + this.addToBackStack + ", error=" + this.error + ')';
    }
}
