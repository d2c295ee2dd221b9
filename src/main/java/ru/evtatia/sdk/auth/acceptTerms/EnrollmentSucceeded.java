/*
 * Event wrapping the EnrollmentProcess from a completed enrollment; when the reducer sees it in
 * the loading state, it moves back to the terms screen state.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSucceeded extends AcceptTermsEvent {

    public final EnrollmentProcess process;

    public EnrollmentSucceeded(EnrollmentProcess enrollmentProcess) {
        this.process = enrollmentProcess;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnrollmentSucceeded)) return false;
        EnrollmentSucceeded enrollmentSucceeded = (EnrollmentSucceeded) obj;
        if (!Intrinsics.areEqual(this.process, enrollmentSucceeded.process)) return false;
        return true;
    }

    /**
     * hashCode dereferences process directly, so it needs a non-null process, while equals
     * tolerates null through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.process.hashCode();
    }

    public String toString() {
        return "EnrollmentSuccess(process=" + this.process + ")";
    }
}
