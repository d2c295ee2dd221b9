/*
 * Event carrying a RegistrationStep, where SetPasswordSuccess carries an AuthProcess instead;
 * ShowRegistrationNextStep holds the same step type as an effect. hashCode dereferences process,
 * so process must be non-null when the event is hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

public final class RegistrationSetPasswordSuccess extends PasswordCreateEvent {

    public final RegistrationStep process;

    public RegistrationSetPasswordSuccess(RegistrationStep process) {
        this.process = process;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegistrationSetPasswordSuccess)) return false;
        RegistrationSetPasswordSuccess that = (RegistrationSetPasswordSuccess) o;
        return Objects.equals(process, that.process);
    }

    @Override
    public final int hashCode() {
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationSetPasswordSuccess(process=" + process + ')';
    }
}
