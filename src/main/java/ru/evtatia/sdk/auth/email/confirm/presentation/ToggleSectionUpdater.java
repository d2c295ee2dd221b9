/*
 * Replays EmailConfirmScreenKt.ToggleSection with the stored enabled flag, checked flag and
 * onToggle callback when invoked with a composer, so the section can be redrawn alone.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleSectionUpdater implements Function2 {
    public final boolean isEnabled;
    public final boolean isChecked;
    public final Function0 onToggle;
    /**
     * Passed on with bit 0 set, so a stored 0 becomes updateChangedFlags(1).
     */
    public final int changedFlags;

    public ToggleSectionUpdater(boolean isEnabled, boolean isChecked, Function0 onToggle, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast and null-checked through getClass; it does not reach
        // ToggleSection.
        EmailConfirmScreenKt.ToggleSection(this.isEnabled, this.isChecked, this.onToggle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
