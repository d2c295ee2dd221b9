// Helper, not a stand-in: the shrunk name (androidx.compose.foundation.a, the library's
// BackgroundKt) that the sources call. Java cannot call `background` with a colour (its name is
// mangled for the Color parameter), so this hands on to the library. Mapping: README, "Shrunk library names".
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
