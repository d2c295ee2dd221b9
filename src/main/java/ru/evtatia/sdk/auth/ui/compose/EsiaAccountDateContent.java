/*
 * Restart lambda that calls EsiaAccountComponents.EsiaAccountDate again with the captured
 * modifier, title and description resource ids, OffsetDateTime, enabled flag, click handler and
 * change mask, using whatever composer invoke receives.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EsiaAccountDateContent implements Function2 {
    public final Modifier modifier;
    public final int titleRes;
    public final int descriptionRes;
    public final OffsetDateTime dateTime;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public EsiaAccountDateContent(Modifier modifier, int titleRes, int descriptionRes, OffsetDateTime dateTime, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.dateTime = dateTime;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask passed to invoke is only null-checked by its cast and dereference, then
        // discarded. The captured mask drives the call instead, with bit 0 set first, so 8 becomes
        // 9.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EsiaAccountComponents.EsiaAccountDate(this.modifier, this.titleRes, this.descriptionRes, this.dateTime, this.enabled, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
