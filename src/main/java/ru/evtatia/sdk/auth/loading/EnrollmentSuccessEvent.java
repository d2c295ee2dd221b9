/*
 * Loading event wrapping an EnrollmentProcess, with value equality and hashing on that single
 * field.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSuccessEvent extends LoadingEvent {

    public final EnrollmentProcess process;

    public EnrollmentSuccessEvent(EnrollmentProcess enrollmentProcess) {
        // Throws NullPointerException for a null process, so hashCode needs no null handling.
        enrollmentProcess.getClass();
        this.process = enrollmentProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnrollmentSuccessEvent)) {
            return false;
        }
        EnrollmentSuccessEvent enrollmentSuccessEvent = (EnrollmentSuccessEvent) object;
        // Uses Kotlin's null-safe equality, although the process is never null after construction.
        if (!Intrinsics.areEqual((Object) this.process, (Object) enrollmentSuccessEvent.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name drops the Event suffix: EnrollmentSuccess(process=...).
        return "EnrollmentSuccess(process=" + this.process + ")";
    }
}
