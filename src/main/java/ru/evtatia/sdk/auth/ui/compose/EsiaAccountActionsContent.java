/*
 * Restart lambda for EsiaAccountComponents.EsiaAccountActions. It holds every argument of one
 * call: the title, subtitle and action texts, the modifier, the checked and enabled flags, the
 * check-change and click callbacks, and the change mask. On invoke it calls the component again
 * with those values and the composer it receives. All fields are final, so each instance always
 * passes the same references.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EsiaAccountActionsContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String actionText;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final int changed;

    public EsiaAccountActionsContent(
            String title,
            Modifier modifier,
            String subtitle,
            String actionText,
            boolean checked,
            boolean enabled,
            Function1 onCheckedChange,
            Function0 onClick,
            int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so a captured 0x30
        // becomes 0x31.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EsiaAccountComponents.EsiaAccountActions(this.title, this.modifier, this.subtitle, this.actionText, this.checked, this.enabled, this.onCheckedChange, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
