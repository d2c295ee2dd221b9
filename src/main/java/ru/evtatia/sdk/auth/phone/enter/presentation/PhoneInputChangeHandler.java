/*
 * Handles each edit of the phone field. It filters the text through
 * PhoneEnterScreenKt.nonDigitsPattern and stores the result in phoneInput. It then validates the
 * stored value against the content's country code and the process type, and writes the result to
 * isPhoneValid.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.MutableValueState;
import kotlin.Unit;

public final class PhoneInputChangeHandler implements Function1 {

    public final ProcessType $processType;
    public final PhoneEnterContent $content;
    public final MutableValueState $phoneInput;
    public final MutableValueState $isPhoneValid;

    public PhoneInputChangeHandler(ProcessType $processType, PhoneEnterContent $content, MutableValueState $phoneInput,
            MutableValueState $isPhoneValid) {
        this.$processType = $processType;
        this.$content = $content;
        this.$phoneInput = $phoneInput;
        this.$isPhoneValid = $isPhoneValid;
    }

    @Override
    public final Object invoke(Object newValue) {
        String input = (String) newValue;
        // getClass() throws NullPointerException on a null input before any state is written.
        input.getClass();
        String filtered = PhoneEnterScreenKt.nonDigitsPattern.e(input, "");
        MutableValueState phoneInput = this.$phoneInput;
        phoneInput.setValue(filtered);
        // Reads phoneInput back after the set, so validation sees the filtered text rather than
        // the raw input.
        Boolean isValid = PhoneEnterScreenKt.validatePhone((String) phoneInput.getValue(),
                this.$content.countryCallingCode.getCountryCode(), this.$processType);
        this.$isPhoneValid.setValue(isValid);
        return Unit.INSTANCE;
    }
}
