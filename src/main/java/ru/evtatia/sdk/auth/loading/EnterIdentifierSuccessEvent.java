/*
 * Loading event wrapping a LoginProcess; equality, hash and text form all depend on that process
 * only.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnterIdentifierSuccessEvent extends LoadingEvent {

    public final LoginProcess process;

    public EnterIdentifierSuccessEvent(LoginProcess loginProcess) {
        // Null check at construction, so a null LoginProcess fails here with NullPointerException.
        loginProcess.getClass();
        this.process = loginProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnterIdentifierSuccessEvent)) {
            return false;
        }
        EnterIdentifierSuccessEvent enterIdentifierSuccessEvent = (EnterIdentifierSuccessEvent) object;
        if (!Intrinsics.areEqual((Object) this.process, (Object) enterIdentifierSuccessEvent.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events share a hash, because both equals and hashCode look only at the process.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "EnterIdentifierSuccess(process=" + this.process + ")";
    }
}
