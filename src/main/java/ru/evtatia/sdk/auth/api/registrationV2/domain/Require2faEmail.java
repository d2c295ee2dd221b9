/*
 * An immutable value object for a registration step that asks for a second factor by email. It
 * holds a step id, an auth process id and a back-stack flag. The constructor rejects a null id or
 * auth process id. equals and hashCode both use all three fields, so equal instances are
 * interchangeable as map keys or in comparisons.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import unnamed.Objects2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BillingResultUtils;
import unnamed.StringBuilderHelper;
import unnamed.StringUtils;

public final class Require2faEmail extends RegistrationStep {
    public final String id;
    public final boolean addToBackStack;
    public final String authProcessId;

    /**
     * The parameters come in the order id, authProcessId, flag, which differs from the field
     * order. Callers must pass the auth process id second and the boolean last.
     */
    public Require2faEmail(String id, String authProcessId, boolean addToBackStack) {
        // Calling getClass() on a null reference throws NullPointerException, so construction
        // fails at once for a null id or auth process id.
        id.getClass();
        authProcessId.getClass();
        this.id = id;
        this.addToBackStack = addToBackStack;
        this.authProcessId = authProcessId;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Require2faEmail)) {
            return false;
        } else {
            Require2faEmail that = (Require2faEmail) other;
            // Fields are compared in the order id, flag, auth process id, stopping at the first
            // mismatch. areEqual is null-safe, although the constructor already excludes null
            // strings.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.addToBackStack != that.addToBackStack) {
                return false;
            } else if (!Intrinsics.areEqual(this.authProcessId, that.authProcessId)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the id hash, the flag and the auth process id hash in that order, starting from id
        // hash times 31, so it agrees with the fields equals compares.
        int hash = this.id.hashCode();
        int combined = BillingResultUtils.combineHash(hash * 31, this.addToBackStack, 31);
        hash = this.authProcessId.hashCode();
        return combined + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.finish(StringBuilderHelper.buildString("Require2faEmail(id=", this.id, ", addToBackStack=",
                ", authProcessId=", this.addToBackStack), this.authProcessId, ")");
    }
}
