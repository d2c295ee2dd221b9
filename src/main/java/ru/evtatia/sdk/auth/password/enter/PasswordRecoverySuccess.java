/*
 * Action carrying the PasswordRecoveryProcess obtained when recovery succeeds. All value behaviour
 * delegates to that process, so equal processes give equal actions with equal hashes.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoverySuccess extends PasswordEnterAction {

    public final PasswordRecoveryProcess process;

    public PasswordRecoverySuccess(PasswordRecoveryProcess process) {
        super();
        this.process = process;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordRecoverySuccess)) {
            return false;
        }
        PasswordRecoverySuccess other = (PasswordRecoverySuccess) o;
        if (!Intrinsics.areEqual(process, other.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null process is accepted by the constructor and by equals, but it makes hashCode throw
        // NullPointerException.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordRecoverySuccess(process=" + process + ")";
    }
}
