/*
 * OAuthEffect holding an AuthProcess; instances compare and hash by that process alone.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStep extends OAuthEffect {

    public final AuthProcess process;

    public ShowNextStep(AuthProcess authProcess) {
        this.process = authProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNextStep)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, ((ShowNextStep) obj).process);
    }

    @Override
    public final int hashCode() {
        // The process must be non-null for hashing, because it is dereferenced without a check.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowNextStep(process=" + this.process + ")";
    }
}
