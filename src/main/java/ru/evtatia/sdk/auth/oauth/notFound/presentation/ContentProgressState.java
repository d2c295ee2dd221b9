/*
 * Immutable pair of progress flags for the two actions on the screen, with value equality so that
 * two states holding the same flags compare equal.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

public final class ContentProgressState {
    public final boolean isRegistrationProgress;
    public final boolean isLoginProgress;

    public ContentProgressState(boolean isRegistrationProgress, boolean isLoginProgress) {
        this.isRegistrationProgress = isRegistrationProgress;
        this.isLoginProgress = isLoginProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentProgressState) {
                ContentProgressState state = (ContentProgressState) other;
                return this.isRegistrationProgress == state.isRegistrationProgress && this.isLoginProgress == state.isLoginProgress;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Login hash plus registration hash times 31: with registration true (1231) and login
        // false (1237) the result is 1237 + 38161 = 39398.
        return Boolean.hashCode(this.isLoginProgress) + (Boolean.hashCode(this.isRegistrationProgress) * 31);
    }

    @Override
    public final String toString() {
        return "Content(isRegistrationProgress=" + this.isRegistrationProgress + ", isLoginProgress=" + this.isLoginProgress + ")";
    }
}
