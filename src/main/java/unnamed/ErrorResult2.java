/*
 * A result that carries an error entity, with equality and hash code based only on that entity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorResult2 extends AbstractSidAuthResult {
    public final ErrorEntity error;

    public ErrorResult2(ErrorEntity errorEntity) {
        this.error = errorEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult2)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorResult2) other).error);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the error is null. equals accepts a null error because
        // it uses Intrinsics.areEqual.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses its own label rather than the class name.
        return "ShowConfirmOtpCodeResultError(sPayApiError=" + this.error + ')';
    }
}
