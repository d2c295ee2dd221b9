/*
 * Immutable action wrapping one AuthProcess. It differs from SendEmailRegistrationSuccess only in
 * the wrapped type, and its equality and hash delegate to that process.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.AuthProcess;

public final class SendEmailSuccess extends Action {
    public final AuthProcess process;

    public SendEmailSuccess(AuthProcess authProcess) {
        super();
        this.process = authProcess;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if process is null, since it is dereferenced directly.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "SendEmailSuccess(process=" + this.process + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendEmailSuccess) && Intrinsics.areEqual(this.process, ((SendEmailSuccess) obj).process);
    }
}
