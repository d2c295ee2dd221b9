/*
 * Restart lambda for EsiaAccountComponents.EsiaAccountItem. It stores a modifier, title, button
 * text, service list, click handler, enabled flag and two masks, then repeats the call with the
 * composer given to invoke.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EsiaAccountItemContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String buttonText;
    public final List services;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through untouched as the last argument, unlike changed, which is rewritten before the
     * call.
     */
    public final int defaults;

    public EsiaAccountItemContent(Modifier modifier, String title, String buttonText, List services, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.buttonText = buttonText;
        this.services = services;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in bit 0 turns a captured 0 into 1 before updateChangedFlags; the caller's own
        // mask is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EsiaAccountComponents.EsiaAccountItem(this.modifier, this.title, this.buttonText, this.services, this.onClick, this.enabled, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
