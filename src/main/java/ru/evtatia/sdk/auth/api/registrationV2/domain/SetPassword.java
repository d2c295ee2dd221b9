/*
 * An immutable registration step that asks the user to set a password. It holds only a required
 * step id and a back-stack flag, and both fields take part in equality, hashing and the text form.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import unnamed.Objects2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderHelper;

public final class SetPassword extends RegistrationStep {
    public final String id;
    public final boolean addToBackStack;

    public SetPassword(String id, boolean addToBackStack) {
        super();
        // getClass() on a null id throws NullPointerException, so the id is always non-null
        // afterwards.
        id.getClass();
        this.id = id;
        this.addToBackStack = addToBackStack;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetPassword)) {
            return false;
        } else {
            SetPassword that = (SetPassword) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                // After the ids match, the result is simply whether the flags are equal.
                return this.addToBackStack == that.addToBackStack;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        // Uses 31 * id hash plus Boolean.hashCode, which is 1231 for true and 1237 for false. For
        // example, id "a" (hash 97) with true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.addToBackStack) + hash * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.buildString("SetPassword(id=", this.id, ", addToBackStack=", ")", this.addToBackStack).toString();
    }
}
