/*
 * OAuthResult holding an EnrollmentProcess; two instances are equal when their processes are
 * equal, and the hash code is the process's own.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSuccess extends OAuthResult {

    public final EnrollmentProcess process;

    public EnrollmentSuccess(EnrollmentProcess enrollmentProcess) {
        this.process = enrollmentProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other OAuthResult subtype fails this check and counts as unequal, even when
        // it carries an equal value.
        if (!(obj instanceof EnrollmentSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, ((EnrollmentSuccess) obj).process);
    }

    @Override
    public final int hashCode() {
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "EnrollmentSuccess(process=" + this.process + ")";
    }
}
