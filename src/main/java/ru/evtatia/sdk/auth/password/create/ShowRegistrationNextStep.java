/*
 * Effect carrying a RegistrationStep and the offers flag, the same shape as ShowNextStep but with
 * a registration step in place of an AuthProcess; being a separate final class checked with
 * instanceof, it never equals a ShowNextStep.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

public final class ShowRegistrationNextStep extends PasswordCreateEffect {

    public final RegistrationStep process;

    public final boolean isOffersChecked;

    public ShowRegistrationNextStep(RegistrationStep process, boolean isOffersChecked) {
        this.process = process;
        this.isOffersChecked = isOffersChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowRegistrationNextStep)) return false;
        ShowRegistrationNextStep nextStep = (ShowRegistrationNextStep) o;
        return Objects.equals(process, nextStep.process) && isOffersChecked == nextStep.isOffersChecked;
    }

    @Override
    public final int hashCode() {
        // Same scheme as ShowNextStep: the process hash times 31 plus Boolean.hashCode of the
        // flag, so a true flag adds 1231 and a false one adds 1237; the process must be non-null.
        int result = process.hashCode();
        result = 31 * result + Boolean.hashCode(isOffersChecked);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowRegistrationNextStep(process=" + process + ", isOffersChecked=" + isOffersChecked + ')';
    }
}
