/*
 * Immutable state value wrapping a non-null UserMode; equality, hashing and the string form all
 * depend on the mode alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class UserProfile extends AbstractState {

    public final UserMode mode;

    public UserProfile(final UserMode mode) {
        // A null mode throws NullPointerException here, so hashCode can call mode.hashCode()
        // without a null check.
        mode.getClass();
        this.mode = mode;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile that = (UserProfile) obj;
        if (!Intrinsics.areEqual(mode, that.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mode.hashCode();
    }

    @Override
    public final String toString() {
        return "UserProfile(mode="+mode+")";
    }
}
