/*
 * Handles each edit of the phone field. It writes the new text into phoneState, then checks it
 * against the selected country's code and the process type. The boolean result goes into
 * validState.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.ProcessType;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PhoneInputChangeHandler2 implements Function1 {
    
    public final ProcessType processType;


    public final PhoneEnterContent stateHolder;
    
    public final MutableState phoneState;
    
    public final MutableState validState;

    public PhoneInputChangeHandler2(ProcessType processType, PhoneEnterContent stateHolder, MutableState phoneState, MutableState validState) {
        this.processType = processType;
        this.stateHolder = stateHolder;
        this.phoneState = phoneState;
        this.validState = validState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before either state is written, so neither state changes.
        str.getClass();
        MutableState mutableState = this.phoneState;
        mutableState.setValue(str);
        // The text is read back from phoneState after the write, so the check sees the value just
        // set. The country code comes from stateHolder on every call, so the current selection is
        // used.
        Boolean isValidPhone = PhoneEnterScreenKt.isValidPhone((String) mutableState.getValue(), this.stateHolder.selectedCountry.getCountryCode(), processType);
        this.validState.setValue(isValidPhone);
        return Unit.INSTANCE;
    }
}
