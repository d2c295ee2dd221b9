/*
 * Re-runs the MessageComposables.MessageSendStatus composable with the modifier, enabled flag,
 * text, send state and click handler captured at construction, drawing into the Composer given to
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeBlockRenderer implements Function2 {
    public final int flags;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final MessageSendState content;
    public final Modifier modifier;

    public ComposeBlockRenderer(Modifier modifier, boolean enabled, String text, MessageSendState content, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read; the flags come from the value captured at
        // construction, with its lowest bit set before updateChangedFlags adjusts them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Always returns Unit; the composable's output goes to the composer only.
        MessageComposables.MessageSendStatus(this.modifier, this.enabled, this.text, this.content, this.onClick, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
