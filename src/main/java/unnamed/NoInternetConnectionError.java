/*
 * Error value holding the suspend lambda that failed. It passes true to the base class, and its
 * equality, hash code and string form are all derived from that lambda.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NoInternetConnectionError extends FlaggedBase {
    public final SuspendLambda caller;

    public NoInternetConnectionError(Function1 caller) {
        super(true);
        // caller must be a SuspendLambda. Any other Function1 fails here with
        // ClassCastException.
        this.caller = (SuspendLambda) caller;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoInternetConnectionError)) {
            return false;
        }
        NoInternetConnectionError error = (NoInternetConnectionError) obj;
        // Two errors are equal exactly when Intrinsics.areEqual holds for their callers, a
        // null-tolerant equals check.
        return Intrinsics.areEqual(caller, error.caller);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing only the caller.
        return caller.hashCode();
    }

    @Override
    public final String toString() {
        return "NoInternetConnectionError(caller=" + caller + ")";
    }
}
