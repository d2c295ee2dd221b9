// Helper, not a stand-in: the shrunk name (androidx.compose.foundation.c, the library's
// ClickableKt) that the sources call. Java cannot call `clickable` (its names are mangled for the
// Role parameter), so each member hands on to the library. The shrunk members lost the parameter
// their callers never pass (the role of b, the label of c). Mapping: README, "Shrunk library names".
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c {
    /** `clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick)`;
     *  [mask] bit 2 leaves enabled at true, bit 3 the label at null. */
    @JvmStatic fun b(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = null,
        onClick = onClick
    )

    /** `clickable(enabled, onClickLabel = null, role, onClick)`; [mask] bit 0 leaves enabled at
     *  true, bit 2 the role at null. */
    @JvmStatic fun c(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick
        )
}
