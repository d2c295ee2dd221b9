/*
 * NavigationAction carrying an EnrollmentProcess; LoadingEffectHandler hands that process to
 * AuthRouter.openNextStep.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEnrollment extends NavigationAction {

    public final EnrollmentProcess process;

    public ShowEnrollment(EnrollmentProcess enrollmentProcess) {
        process = enrollmentProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another ShowEnrollment can be equal, and its process is compared null-safely.
            if (!(obj instanceof ShowEnrollment)) {
                return false;
            }
            ShowEnrollment showEnrollment = (ShowEnrollment) obj;
            if (!Intrinsics.areEqual(process, showEnrollment.process)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the process hash, so equal actions hash alike.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowEnrollment(process=" + process + ")";
    }
}
