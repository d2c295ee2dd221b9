/*
 * Loading event pairing a phone identifier with a login process; value equality and hashing cover
 * both fields.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteEnterIdentifierEvent extends LoadingEvent {

    public final PhoneIdentifier phoneIdentifier;

    public final LoginProcess process;

    public ExecuteEnterIdentifierEvent(PhoneIdentifier phoneIdentifier, LoginProcess loginProcess) {
        // Null-checks the login process only; phoneIdentifier is assigned unchecked.
        loginProcess.getClass();
        this.phoneIdentifier = phoneIdentifier;
        this.process = loginProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExecuteEnterIdentifierEvent)) {
            return false;
        }
        ExecuteEnterIdentifierEvent executeEnterIdentifierEvent = (ExecuteEnterIdentifierEvent) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual((Object) this.phoneIdentifier, (Object) executeEnterIdentifierEvent.phoneIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.process, (Object) executeEnterIdentifierEvent.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines as 31 * phoneHash + processHash; for example, 1 and 10 give 41.
        int hashCode = this.phoneIdentifier.hashCode();
        return this.process.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // Text form is ExecuteEnterIdentifier(phoneIdentifier=..., process=...), built by plain
        // concatenation.
        return "ExecuteEnterIdentifier(phoneIdentifier=" + this.phoneIdentifier + ", process=" + this.process + ")";
    }
}
