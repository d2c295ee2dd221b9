/*
 * Maps a PasswordCreateState to the PasswordCreateContent the screen draws. ShowScreen remembers
 * one instance and passes it to observeAsState.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.password.create.Content;
import ru.evtatia.sdk.auth.password.create.Progress;
import ru.evtatia.sdk.auth.password.create.PasswordCreateState;

import unnamed.NoWhenBranchFailures;

public final class ContentMapper implements Function1 {
    @Override
    public final Object invoke(Object stateValue) {
        PasswordCreateState state = (PasswordCreateState) stateValue;
        if (state instanceof Content) {
            Content content = (Content) state;
            // Content states are shown with isProgress false, and every validation flag is copied
            // as it is.
            return new PasswordCreateContent(content.firstPassword, content.secondPassword, false,
                    content.isValidLetters, content.isValidLength, content.isValidNumbersContains,
                    content.isValidFirstPassword, content.isValidSecondPassword);
        }
        if (state instanceof Progress) {
            Progress progress = (Progress) state;
            // Mask 192 sets none of the bits from 2 to 0x20, so both passwords are kept and all
            // five validation flags are true, with isProgress true.
            return new PasswordCreateContent(192, progress.firstPassword, progress.secondPassword);
        }
        NoWhenBranchFailures.noWhenBranchMatched();
        return null;
    }
}
