/*
 * Effect holding a Failure to display, compared, hashed and printed by that single value.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowError extends AcceptTermsEffect {

    public final Failure failure;

    public ShowError(Failure failure) {
        this.failure = failure;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowError)) return false;
        ShowError showError = (ShowError) obj;
        if (!Intrinsics.areEqual(this.failure, showError.failure)) return false;
        return true;
    }

    public int hashCode() {
        // Equal instances share a failure by equals, so delegating to failure.hashCode() keeps
        // hash and equality consistent; a null failure throws here.
        return this.failure.hashCode();
    }

    public String toString() {
        return StringConcat.concat("ShowError(failure=", this.failure, ")");
    }
}
