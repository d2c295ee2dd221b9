/*
 * SelectAction value asking to show an enrollment step for the process it wraps. Equality and hash
 * delegate to that process.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEnrollmentStep extends SelectAction {

    public final EnrollmentProcess enrollmentProcess;

    public ShowEnrollmentStep(EnrollmentProcess enrollmentProcess) {
        super();
        this.enrollmentProcess = enrollmentProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEnrollmentStep)) {
            return false;
        }
        // Null-safe comparison, so two instances that both hold null still compare equal.
        if (!Intrinsics.areEqual(this.enrollmentProcess, ((ShowEnrollmentStep) obj).enrollmentProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the process, so a non-null value is required when the object is hashed, for
        // example as a map key.
        return this.enrollmentProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowEnrollmentStep(enrollmentProcess=");
        sb.append(this.enrollmentProcess);
        sb.append(")");
        return sb.toString();
    }
}
