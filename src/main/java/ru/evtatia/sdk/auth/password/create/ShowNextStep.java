package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.AuthProcess;

/**
 * Effect carrying an AuthProcess together with the offers flag. Two effects are equal only when
 * both the process and the flag match, so the same process with a different flag gives a different
 * effect.
 */
public final class ShowNextStep extends PasswordCreateEffect {

    public final AuthProcess process;

    public final boolean isOffersChecked;

    public ShowNextStep(AuthProcess process, boolean isOffersChecked) {
        this.process = process;
        this.isOffersChecked = isOffersChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowNextStep)) return false;
        ShowNextStep that = (ShowNextStep) o;
        return Objects.equals(process, that.process) && isOffersChecked == that.isOffersChecked;
    }

    @Override
    public final int hashCode() {
        // Hashes the process, then mixes in the flag with multiplier 31; the process must be
        // non-null or this throws NullPointerException.
        int result = process.hashCode();
        result = 31 * result + Boolean.hashCode(isOffersChecked);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowNextStep(process=" + process + ", isOffersChecked=" + isOffersChecked + ')';
    }
}
