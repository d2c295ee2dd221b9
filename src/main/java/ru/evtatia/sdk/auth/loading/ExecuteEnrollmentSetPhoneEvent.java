/*
 * Loading event pairing a phone identifier with an enrollment process. Both fields take part in
 * equality, hashing and toString.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteEnrollmentSetPhoneEvent extends LoadingEvent {

    public final PhoneIdentifier phoneIdentifier;

    public final EnrollmentProcess process;

    public ExecuteEnrollmentSetPhoneEvent(PhoneIdentifier phoneIdentifier, EnrollmentProcess enrollmentProcess) {
        // Only the process is null-checked; the phone identifier is stored as given.
        enrollmentProcess.getClass();
        this.phoneIdentifier = phoneIdentifier;
        this.process = enrollmentProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExecuteEnrollmentSetPhoneEvent)) {
            return false;
        }
        ExecuteEnrollmentSetPhoneEvent executeEnrollmentSetPhoneEvent = (ExecuteEnrollmentSetPhoneEvent) object;
        // Phone identifiers are compared first, then processes, and both must match.
        if (!Intrinsics.areEqual((Object) this.phoneIdentifier, (Object) executeEnrollmentSetPhoneEvent.phoneIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.process, (Object) executeEnrollmentSetPhoneEvent.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * phoneHash + processHash; for example, 3 and 4 give 97, so the order of
        // the fields matters.
        int hashCode = this.phoneIdentifier.hashCode();
        return this.process.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ExecuteEnrollmentSetPhone(phoneIdentifier=" + this.phoneIdentifier + ", process=" + this.process + ")";
    }
}
