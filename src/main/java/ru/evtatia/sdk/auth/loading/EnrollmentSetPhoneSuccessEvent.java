/*
 * Loading event that wraps an EnrollmentProcess. Two events are equal when their processes are
 * equal, and the hash is the process hash.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSetPhoneSuccessEvent extends LoadingEvent {

    public final EnrollmentProcess process;

    public EnrollmentSetPhoneSuccessEvent(EnrollmentProcess enrollmentProcess) {
        // Null-checks the process so equals, hashCode and toString can use it without guards.
        enrollmentProcess.getClass();
        this.process = enrollmentProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnrollmentSetPhoneSuccessEvent)) {
            return false;
        }
        EnrollmentSetPhoneSuccessEvent enrollmentSetPhoneSuccessEvent = (EnrollmentSetPhoneSuccessEvent) object;
        if (!Intrinsics.areEqual((Object) this.process, (Object) enrollmentSetPhoneSuccessEvent.process)) {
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
        // Prints as EnrollmentSetPhoneSuccess(...) rather than the class name, using the process's
        // own toString.
        return "EnrollmentSetPhoneSuccess(process=" + this.process + ")";
    }
}
