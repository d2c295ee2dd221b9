/*
 * Immutable action wrapping one RegistrationStep; equality, hash and string form all delegate to
 * that step, so two instances match whenever their steps are equal.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

public final class SendEmailRegistrationSuccess extends Action {
    public final RegistrationStep process;

    public SendEmailRegistrationSuccess(RegistrationStep registrationStep) {
        super();
        this.process = registrationStep;
    }

    @Override
    public int hashCode() {
        // process is dereferenced, so it must be non-null here, whereas equals compares it through
        // the null-safe Intrinsics.areEqual.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "SendEmailRegistrationSuccess(process=" + this.process + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendEmailRegistrationSuccess) && Intrinsics.areEqual(this.process, ((SendEmailRegistrationSuccess) obj).process);
    }
}
