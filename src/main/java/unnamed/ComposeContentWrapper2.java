/*
 * Captures every argument of a ContentBlockKt.SectionContent call so that the call can be replayed
 * later through invoke, where only a Composer is supplied. The eleven content values and the flags
 * are set once at construction and never change.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentWrapper2 implements Function2 {
    public final SectionUiState uiState;
    public final Modifier modifier;
    public final SectionHeader header;
    public final SectionActions actions;
    public final Alignment2.Vertical listener;
    public final SectionCallbacks callbacks;
    public final boolean enabled;
    public final SectionDialog dialog;
    public final SectionBanner banner;
    public final SectionSheet sheet;
    public final SectionFooter footer;
    public final int flags;

    public ComposeContentWrapper2(SectionUiState uiState, Modifier modifier, SectionHeader header, SectionActions actions, Alignment2.Vertical listener, SectionCallbacks callbacks, boolean enabled, SectionDialog dialog, SectionBanner banner, SectionSheet sheet, SectionFooter footer, int flags) {
        this.uiState = uiState;
        this.modifier = modifier;
        this.header = header;
        this.actions = actions;
        this.listener = listener;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.dialog = dialog;
        this.banner = banner;
        this.sheet = sheet;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed only to fail on a non-number; its value is discarded, and
        // the captured flags are used instead.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit of the stored flags is set before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them, e.g. stored flags 6 go in as 7.
        ContentBlockKt.SectionContent(this.uiState, this.modifier, this.header, this.actions, this.listener, this.callbacks, this.enabled, this.dialog, this.banner, this.sheet, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
