/*
 * Effect holding an EnrollmentProcess to present, with equality, hash and text form all derived
 * from that one process.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEnrollment extends AcceptTermsEffect {

    public final EnrollmentProcess process;

    public ShowEnrollment(EnrollmentProcess process) {
        this.process = process;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowEnrollment)) return false;
        ShowEnrollment showEnrollment = (ShowEnrollment) obj;
        if (!Intrinsics.areEqual(this.process, showEnrollment.process)) return false;
        return true;
    }

    /**
     * Uses process.hashCode() directly, so a null process fails here, although equals handles null
     * through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.process.hashCode();
    }

    public String toString() {
        return "ShowEnrollment(process=" + this.process + ")";
    }
}
