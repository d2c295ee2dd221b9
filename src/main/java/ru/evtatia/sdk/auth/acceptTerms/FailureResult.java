/*
 * Event carrying a Failure; when the reducer sees it in the loading state, it returns to the terms
 * screen state.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class FailureResult extends AcceptTermsEvent {

    public final Failure failure;

    public FailureResult(Failure failure) {
        this.failure = failure;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailureResult)) return false;
        FailureResult dataResult = (FailureResult) obj;
        if (!Intrinsics.areEqual(this.failure, dataResult.failure)) return false;
        return true;
    }

    public int hashCode() {
        return this.failure.hashCode();
    }

    public String toString() {
        // StringConcat.concat joins the prefix, the failure and the closing parenthesis into the
        // text form.
        return StringConcat.concat("Fail(failure=", this.failure, ")");
    }
}
