/*
 * Value object carrying a BiometricSuggestionModel. Equality uses fp8.b on the two models, and the
 * hash and text form come from the model alone.
 */
package unnamed;

import spay.sdk.domain.model.BiometricSuggestionModel;

public final class ShowBiometricSuggestionAlert extends ValueObject {
    public final BiometricSuggestionModel model;

    public ShowBiometricSuggestionAlert(BiometricSuggestionModel model) {
        this.model = model;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBiometricSuggestionAlert)) {
            return false;
        }
        ShowBiometricSuggestionAlert that = (ShowBiometricSuggestionAlert) other;
        if (!fp8.b(model, that.model)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // A null model makes this throw NullPointerException.
        return model.hashCode();
    }

    @Override public final String toString() {
        return "ShowBiometricSuggestionAlert(biometricSuggestionModel=" + model + ")";
    }
}
