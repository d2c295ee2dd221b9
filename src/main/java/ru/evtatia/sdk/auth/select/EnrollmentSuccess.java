/*
 * AccountSelector value wrapping a single enrollment process. Equality, hash and text all delegate
 * to that process.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSuccess extends AccountSelector {

    public final EnrollmentProcess enrollmentProcess;

    public EnrollmentSuccess(EnrollmentProcess enrollmentProcess) {
        super();
        this.enrollmentProcess = enrollmentProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentSuccess)) {
            return false;
        }
        // The comparison is null-safe, so two instances that both hold null are equal.
        if (!Intrinsics.areEqual(this.enrollmentProcess, ((EnrollmentSuccess) obj).enrollmentProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash dereferences the field, so a non-null process is required here even though
        // equals accepts null.
        return this.enrollmentProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnrollmentSuccess(enrollmentProcess=");
        sb.append(this.enrollmentProcess);
        sb.append(")");
        return sb.toString();
    }
}
