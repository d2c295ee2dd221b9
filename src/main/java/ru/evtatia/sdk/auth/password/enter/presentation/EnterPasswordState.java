package ru.evtatia.sdk.auth.password.enter.presentation;

import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

/**
 * <p>
 * Represents the state of the password entry screen in the authentication flow.
 * This state holds the current password input, whether a progress indicator is shown,
 * and any possible error associated with the password input process.
 * </p>
 *
 * <p>
 * The password is never null; the error may be null.
 * </p>
 *
 * @param isProgress a flag indicating whether a progress indicator should be shown
 * @param password the user's password input
 * @param error the error associated with the password input, or null if no error
 */
public final class EnterPasswordState {
    public final FeatureFailure error;
    public final boolean isProgress;
    public final String password;

    /**
     * Constructs a new instance of {@link EnterPasswordState} with the specified parameters.
     *
     * @param isProgress Whether the progress indicator should be displayed.
     * @param password   The current password input.
     * @param error      The error associated with the password input, or null if no error.
     */
    public EnterPasswordState(boolean isProgress, String password, FeatureFailure error) {
        // The password must not be null; getClass throws NullPointerException before any field is
        // set. The error may be null.
        password.getClass();
        this.isProgress = isProgress;
        this.password = password;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPasswordState)) {
            return false;
        }
        EnterPasswordState enterPasswordState = (EnterPasswordState) obj;
        // All three fields take part, so two states that differ only in their error are not equal.
        if (this.isProgress == enterPasswordState.isProgress && Intrinsics.areEqual(this.password, enterPasswordState.password) && Intrinsics.areEqual(this.error, enterPasswordState.error)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The error adds its hash, or 0 when it is null. This matches equals, which treats two
        // null errors as equal, so equal states always get equal hashes.
        int hashCode = StringHashCombiner.combineHash(Boolean.hashCode(this.isProgress) * 31, this.password);
        FeatureFailure featureFailure = this.error;
        return hashCode + (featureFailure == null ? 0 : featureFailure.hashCode());
    }

    public String toString() {
        return "Content(isProgress=" + this.isProgress + ", password=" + this.password + ", error=" + this.error + ")";
    }
}
