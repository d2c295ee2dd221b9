/*
 * Holds every argument of one PhoneEnterScreenKt.PhoneTextField call so that Compose can call it
 * again later. Invoking it redraws the field with exactly the values captured at construction,
 * adjusting only the change flags.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneEnterScreenContent implements Function2 {
    public final String text;
    public final String label;
    public final Modifier modifier;
    public final String mask;
    public final char maskChar;
    public final String error;
    public final boolean enabled;
    public final Function1 onValueChange;
    /**
     * Change flags from the original call, reused on each later call.
     */
    public final int changed;

    public PhoneEnterScreenContent(String text, String label, Modifier modifier, String mask, char maskChar, String error, boolean enabled, Function1 onValueChange, int changed) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.mask = mask;
        this.maskChar = maskChar;
        this.error = error;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the original flags and passes them through
        // ComposeUtils.updateChangedFlags; the integer Compose hands in is only null-checked and
        // its value ignored.
        int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        PhoneEnterScreenKt.PhoneTextField(this.text, label, this.modifier, mask, maskChar, error, enabled, onValueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
