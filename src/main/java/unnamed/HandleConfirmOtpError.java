/*
 * A ConfirmOtpResult that carries an ErrorEntity; its equality, hash code and string form all
 * depend only on that entity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.ErrorEntity;

public final class HandleConfirmOtpError extends ConfirmOtpResult {
    public final ErrorEntity errorResponse;

    public HandleConfirmOtpError(ErrorEntity errorResponse) {
        super();

        // A null entity throws NullPointerException at construction, so hashCode can dereference
        // the field without a check.
        errorResponse.getClass();

        this.errorResponse = errorResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HandleConfirmOtpError)) {
            return false;
        }

        // Instances with equal error entities are equal, even when they are different objects.
        if (!Intrinsics.areEqual(this.errorResponse, ((HandleConfirmOtpError) obj).errorResponse)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.errorResponse.hashCode();
    }

    @Override
    public String toString() {
        return "HandleConfirmOtpError(errorResponse=" + this.errorResponse + ")";
    }
}
