/*
 * Restart lambda for CountriesContent.TextField. It captures the modifier, title, hint, enabled
 * flag, colour, click callback and both flag words, and calls TextField again with them and the
 * supplied composer each time it is invoked.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public TextFieldContent(Modifier modifier, String title, String hint, boolean enabled, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.hint = hint;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // changedFlags gets bit 0 and goes through updateChangedFlags, whereas defaultFlags is
        // passed on as stored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.TextField(modifier, title, hint, enabled, color, onClick, c, i, defaultFlags);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final String title;
    public final String hint;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;
}
