/*
 * Immutable pair of an optional error text and an auth success flag, with value equality, a hash
 * over both fields and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthResult implements Annotatable
{
    public final String error;
    public final boolean isAuthSuccess;

    /**
     * When the bit with value 2 is set in n, the error argument is dropped and null is stored: n =
     * 2 or 3 gives null, while n = 0 or 1 keeps it.
     */
    public BiometricAuthResult(final String error, final int n, final boolean isAuthSuccess) {
        String error2 = error;
        if ((n & 0x2) != 0x0) {
            error2 = null;
        }
        this.error = error2;
        this.isAuthSuccess = isAuthSuccess;
    }

    @Override
    public final boolean isAuthSuccess() {
        return this.isAuthSuccess;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BiometricAuthResult) {
                final BiometricAuthResult biometricAuthResult = (BiometricAuthResult)o;
                // Error texts are compared null-safely, so two results with null errors and the
                // same flag are equal.
                if (!Intrinsics.areEqual(this.error, biometricAuthResult.error) || this.isAuthSuccess != biometricAuthResult.isAuthSuccess) {
                    return false;
                }
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final String error = this.error;
        int hashCode;
        if (error == null) {
            hashCode = 0;
        }
        else {
            hashCode = error.hashCode();
        }
        // The hash is 31 times the error hash plus 1 for success: a null error with success gives
        // 1, and error "x" (hash 120) with failure gives 3720.
        final int n = hashCode * 31;
        final boolean isAuthSuccess = this.isAuthSuccess;
        int n3;
        if ((n3 = (isAuthSuccess ? 1 : 0)) != 0) {
            n3 = 1;
        }
        return n + n3;
    }

    @Override
    public final String toString() {
        return ErrorTextResolver.concatWithFlag("BiometricAuthResult(authData=null, error=", this.error, ", isAuthSuccess=", ")", this.isAuthSuccess);
    }
}
