// Helper, not a stand-in: the shrunk name (androidx.compose.foundation.layout.h, the library's
// SizeKt) that the sources call. Java cannot call SizeKt's Dp functions (their names are mangled
// for the Dp parameters), so each member hands on to the library. Mapping: README, "Shrunk library names".
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object h {
    /** FillWholeMaxWidth: `Modifier.fillMaxWidth()`. */
    @JvmField val a_6: Modifier = Modifier.fillMaxWidth()

    /** FillWholeMaxSize: `Modifier.fillMaxSize()`. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** `heightIn`; bit 0 of [mask] leaves min, bit 1 leaves max at its default. */
    @JvmStatic fun n(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp
    )
}
