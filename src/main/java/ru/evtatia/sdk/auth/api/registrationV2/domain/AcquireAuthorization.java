/*
 * Immutable registration step telling the flow to acquire authorization, holding the step id and
 * whether the screen goes on the back stack; equality, hash and text all come from these two
 * fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AcquireAuthorization extends RegistrationStep {
    public final boolean addToBackStack;
    public final String id;

    public AcquireAuthorization(String id, boolean addToBackStack) {
        super();
        this.id = id;
        this.addToBackStack = addToBackStack;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquireAuthorization)) {
            return false;
        }
        AcquireAuthorization acquireAuthorization = (AcquireAuthorization) obj;
        return Intrinsics.areEqual(this.id, acquireAuthorization.id) && this.addToBackStack == acquireAuthorization.addToBackStack;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences id, so it needs a non-null id; e.g. id "a" (hash 97) with
        // addToBackStack true gives 97*31 + 1231 = 4238.
        return (this.id.hashCode() * 31) + Boolean.hashCode(this.addToBackStack);
    }

    @Override
    public String toString() {
        return "AcquireAuthorization(id=" + this.id + ", addToBackStack=" + this.addToBackStack + ')';
    }
}
