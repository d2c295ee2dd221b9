/*
 * Value object carrying an ErrorEntity; equals, hashCode and toString depend only on that field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import spay.sdk.domain.model.response.ErrorEntity;

public final class ShowPayResultError extends AbstractSidAuthResult implements ProtoMarker {
    public final ErrorEntity sPayApiError;

    public ShowPayResultError(ErrorEntity errorEntity) {
        super();
        this.sPayApiError = errorEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPayResultError)) {
            return false;
        }
        return Intrinsics.areEqual(this.sPayApiError, ((ShowPayResultError) obj).sPayApiError);
    }

    @Override
    public final int hashCode() {
        // equals uses the null-tolerant areEqual, but hashCode throws NullPointerException when
        // the entity is null.
        return this.sPayApiError.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowPayResultError(sPayApiError=" + this.sPayApiError + ")";
    }
}
