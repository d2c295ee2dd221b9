/*
 * No-argument callback that returns a Boolean, true when the captured text has at least one
 * character; a null text throws.
 */
package ru.evtatia.sdk.auth.ui.compose;

import kotlin.jvm.functions.Function0;

public final class NotEmptyPredicate implements Function0 {
    public final String text;

    public NotEmptyPredicate(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return this.text.length() > 0;
    }
}
