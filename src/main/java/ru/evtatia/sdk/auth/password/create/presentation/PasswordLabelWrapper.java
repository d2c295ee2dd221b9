/*
 * Re-invokes PasswordLabel with the stored text and the given Composer, using the stored flags
 * with bit 0 set and passed through spreadBits. The second invoke argument is ignored.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import unnamed.ComposeUtils;
import kotlin.Unit;

public final class PasswordLabelWrapper implements Function2 {
    public final String text;
    public final int changedFlags;

    public PasswordLabelWrapper(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ComposeUtils.spreadBits(changedFlags | 1);
        // The text is passed as stored, so each call renders the same label.
        PasswordCreateScreenKt.PasswordLabel(this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
