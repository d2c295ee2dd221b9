/*
 * Navigation action carrying the RegistrationStep to show, compared and hashed by that step.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRegistrationAction extends NavigationAction {

    /**
     * Holds a RegistrationStep despite its process name; toString labels it process=.
     */
    public final RegistrationStep registrationProcess;

    public ShowRegistrationAction(RegistrationStep registrationStep) {
        // A null step throws NullPointerException at construction.
        registrationStep.getClass();
        this.registrationProcess = registrationStep;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowRegistrationAction)) {
            return false;
        }
        ShowRegistrationAction showRegistrationAction = (ShowRegistrationAction) object;
        if (!Intrinsics.areEqual((Object) this.registrationProcess, (Object) showRegistrationAction.registrationProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the step's hash, matching equals on that single field.
        return this.registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowRegistration(process=" + this.registrationProcess + ")";
    }
}
